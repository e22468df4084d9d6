/*
 * Hosts three tab activities (results, history, search) under a TabHost and animates tab changes
 * by sliding the shared main frame out and back in. onCreate publishes itself and the screen size
 * through FourDApi statics, wires the custom tab buttons and loads a banner. It then fills in the
 * device id and app version, picks one of two API hosts at random and starts a first live fetch.
 * The static formatDate is also used by HistoryActivity.
 */
package com.alvilin.fourd;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TabHost;

import adsdk.BannerRequest;
import adsdk.BannerSize;
import adsdk.BannerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import analytics.ActivityTracker;
import t4.FourDApi;

public class MainActivity extends TabActivity 
{
	TabHost mTabHost;
	Resources res;
	FrameLayout mainFrame; //the frame that holds the different tabs, this gets slided in and out
	FrameLayout fullFrame; //a frame that holds everything (including tabs)
	/**
	 * Index of the tab to show once the slide-out ends. The tab buttons set it, and so does
	 * HistoryActivity, before calling startTabSlide.
	 */
	int currentTab;
	ImageButton tab1btn;
	ImageButton tab2btn;
	ImageButton tab3btn;
	Animation slideInAnim; //animation to slide in the page
	Animation slideOutAnim; //animation to slide out the page
	public BannerView adView;
	Random rand = new Random();
	
	public static void shareText(Context context, String text)
	{
	  Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
	  shareIntent.setType("text/plain");
	  shareIntent.putExtra(Intent.EXTRA_TEXT, text);
	  Intent chooserIntent = Intent.createChooser(shareIntent, "Share result");
	  // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an Activity.
	  chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	  context.startActivity(chooserIntent);
	}
	
	public static String formatDate(String strdate) 
	{
		String formattedDate = "";
		
		// Expects yyyyMMdd. Any other length returns the empty string, and a non-digit part makes
		// valueOf throw NumberFormatException.
		if (strdate.length() == 8) 
		{
			// Slot 0 is blank because Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for
			// Saturday, so the value indexes the array directly.
			String strdays[] = {"", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
			int month = Integer.valueOf(strdate.substring(4,6)) -1; //need to -1 because January's Calendar.MONTH value is 0
			int day = Integer.valueOf(strdate.substring(6,8));
			int year = Integer.valueOf(strdate.substring(0,4));
			int weekday;
			
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat(", dd MMM yy");
			// clear() drops the current time, so only the given year, month and day feed the
			// weekday and the formatted text. The result is a weekday such as Mon followed by the
			// ", dd MMM yy" pattern, with month names in the default locale.
			calendar.clear();
			calendar.set(year, month, day);
			weekday = calendar.get(Calendar.DAY_OF_WEEK);
	    	formattedDate = strdays[weekday] + sdf.format(calendar.getTime());
			
		}
		return formattedDate;
	}
	
    public void share(Context context, String text)
    {
    	shareText(context, text);
    }
	
    public void loadBanner(String adUnitID) {
    	// Any exception here is ignored, so the screen carries on without an ad.
    	try 
    	{
	    	FrameLayout adHolder = (FrameLayout) findViewById(R.id.adView);
	    	adView = new BannerView(this);
	    	adView.setAdSize(BannerSize.STANDARD);
	    	adView.setAdUnitId(adUnitID);
	    	adHolder.addView(adView);
	    	adView.setBackgroundColor(Color.WHITE);
	    	BannerRequest adRequest = new BannerRequest.Builder().build();
	    	adView.loadAd(adRequest);
		}
		catch (Exception ex) 
		{
		}
    }
    
    public void setupTabs()
    {
    	//SET UP OUR OWN TABS
    	mTabHost.setCurrentTab(0);
		// Reads res, so onCreate must set res before it calls setupTabs.
		FourDApi.blankBitmap = FourDApi.createBitmap(1, 1, res.getDrawable(R.drawable.blank), Bitmap.Config.ARGB_4444);
		currentTab = 0;
		// Slide-out moves the frame from 0 to minus the screen width, and slide-in moves it from
		// plus the screen width back to 0, each over 500 ms. Both read FourDApi.screenWidth, which
		// onCreate sets first.
		slideOutAnim = new TranslateAnimation(0, 0 - FourDApi.screenWidth, 0, 0);
	    slideOutAnim.setDuration(500);
	    slideOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
	    
	    slideInAnim = new TranslateAnimation(0 + FourDApi.screenWidth, 0, 0, 0);
	    slideInAnim.setDuration(500);
	    slideInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
	    
	    slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
	    	@Override
			public void onAnimationEnd(Animation animation) {
	    		// The tab switch happens here, while the frame is off screen, and the slide-in
	    		// follows, so a tab change takes about 1000 ms in total.
	    		mTabHost.setCurrentTab(currentTab);
	    		mainFrame.startAnimation(slideInAnim);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {
			}
		});
	    mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
	    	@Override
			public void onTabChanged(String tabId) {
			}
		});
	    tab1btn.setOnClickListener(new View.OnClickListener() {
	    	@Override
			public void onClick(View view) {
	    		tab1btn.setImageResource(R.drawable.buttonmain1d);
	    		tab2btn.setImageResource(R.drawable.buttonmain2);
	    		tab3btn.setImageResource(R.drawable.buttonmain3);
	    		
	    		// Unlike the other two buttons, tab 1 always clears, refetches today's result and
	    		// slides, even when tab 0 is already showing.
	    		FourDApi.resultActivity.clearResults();
	    		
	        	currentTab = 0;
				startTabSlide();
	    		
	    		String urlstr = "";

	        	if (FourDApi.resultUrl.contains("?")) {
	        		urlstr = "&" + FourDApi.queryParams() + "&d=" + FourDApi.todayDate;
	        	}
	        	else {
	        		urlstr = "?" + FourDApi.queryParams() + "&d=" + FourDApi.todayDate;
	        	}
				//LOAD RESULT PAGE FROM URL
				String urlfullstr = (FourDApi.resultUrl + urlstr);
				new UrlFetchTask(1).execute(urlfullstr);
			}
		});
	    tab2btn.setOnClickListener(new View.OnClickListener() {
	    	@Override
			public void onClick(View view) 
	    	{
	    		tab1btn.setImageResource(R.drawable.buttonmain1);
	    		tab2btn.setImageResource(R.drawable.buttonmain2d);
	    		tab3btn.setImageResource(R.drawable.buttonmain3);
	        	
	        	// Skips the slide when this tab is already current.
	        	if (currentTab != 1) {
		        	currentTab = 1;
					startTabSlide();
	        	}
			}
		});
	    tab3btn.setOnClickListener(new View.OnClickListener() {
	    	@Override
			public void onClick(View view) {
	    		
	    		tab1btn.setImageResource(R.drawable.buttonmain1);
	    		tab2btn.setImageResource(R.drawable.buttonmain2);
	    		tab3btn.setImageResource(R.drawable.buttonmain3d);
	        	
	        	if (currentTab != 2) {
		        	currentTab = 2;
					startTabSlide();
	        	}
			}
		});
    }
    
    public void startTabSlide()
    {
    	// Only the slide-out starts here. Its listener applies currentTab and then starts the
    	// slide-in.
    	mainFrame.startAnimation(slideOutAnim);
    }
    
	@Override
	public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        setTheme(R.style.LFTheme);
        setContentView(R.layout.main);
        res = getResources();
        // Stores this activity and its context in FourDApi statics. The tab activities use these,
        // as HistoryActivity does when it reaches mainActivity.
        FourDApi.mainContext = this;
    	FourDApi.mainActivity = this;
    	
    	DisplayMetrics metrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	
    	FourDApi.screenHeight = metrics.heightPixels;
    	FourDApi.screenWidth = metrics.widthPixels;
    	mainFrame = (FrameLayout) findViewById(R.id.main_mainFrame);
    	fullFrame = (FrameLayout) findViewById(R.id.main_fullFrame);
    	tab1btn = (ImageButton) findViewById(R.id.main_tabbtn1);
    	tab2btn = (ImageButton) findViewById(R.id.main_tabbtn2);
    	tab3btn = (ImageButton) findViewById(R.id.main_tabbtn3);
    	tab1btn.setImageResource(R.drawable.buttonmain1d);
		tab2btn.setImageResource(R.drawable.buttonmain2);
		tab3btn.setImageResource(R.drawable.buttonmain3);
    	
        // Each tab runs its own activity inside the host. The order of the addTab calls sets the
        // indexes 0, 1 and 2 that currentTab uses.
        mTabHost = getTabHost();
        mTabHost.addTab(mTabHost.newTabSpec("results")
                .setIndicator("Results")
                .setContent(new Intent(this, ResultActivity.class)));

        mTabHost.addTab(mTabHost.newTabSpec("history")
                .setIndicator("History")
                .setContent(new Intent(this, HistoryActivity.class)));

        mTabHost.addTab(mTabHost.newTabSpec("search")
                .setIndicator("Search")
                .setContent(new Intent(this, SearchActivity.class)));

        mTabHost.setVerticalScrollBarEnabled(false);
        
        
        // Must come after the view lookups, res, mTabHost and the screen size above, since
        // setupTabs attaches listeners to the buttons and builds its animations from the width.
        setupTabs(); //set up our own tabs with animation
        loadBanner(getString(R.string.ad_unit_id));
        
        //GET DEVICE ID
        String did = FourDApi.deviceId;
        // An existing device id of at least 3 characters is kept. Otherwise ANDROID_ID is read,
        // and if that is still null or shorter than 3 characters, a fixed constant id is used.
        if (did == null || did.length() < 3) 
        {
        	try 
        	{
        		FourDApi.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
			} 
        	catch (Exception ex) 
        	{
				ex.printStackTrace();
			}
        }
        did = FourDApi.deviceId;
        if (did == null || did.length() < 3)
    	{
    		//fall back to a fixed id
    		FourDApi.deviceId = "00000000";
    	}
        
        //GET APP VERSION
        try{
	        // Version lookup failures are only printed, and FourDApi.versionCode and versionName
	        // keep their previous values.
	        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
	        FourDApi.versionCode = String.valueOf(pInfo.versionCode);
	        FourDApi.versionName = pInfo.versionName;
        }
        catch (Exception exv)
        {
        	exv.printStackTrace();
        }
        
      //starting random api url; the live url uses the other host
      	String liveHost = "alpha1.";
      	// A coin flip picks one host prefix for the result, history and search URLs and the other
      	// prefix for the live URL, so the two always differ.
      	if (new Random().nextBoolean()) 
      	{
      		FourDApi.apiHost = "alpha2.";
      	}
      	else
      	{
      		FourDApi.apiHost = "alpha1.";
      		liveHost = "alpha2.";
      	}
      	FourDApi.resultUrl = "http://" + FourDApi.apiHost + "draws.example/api/free4d/result";
      	FourDApi.historyUrl = "http://" + FourDApi.apiHost + "draws.example/api/free4d/history";
      	FourDApi.searchUrl = "http://" + FourDApi.apiHost + "draws.example/api/free4d/search";
      	FourDApi.liveApiUrl = "http://" + liveHost + "results.example/api/free4d/jlive";
      	// Starts the first fetch, of the live URL with typ=jLive and p=1, under task code 99.
      	String urlfullstr = (FourDApi.liveApiUrl + "?" + FourDApi.queryParams() + "&typ=jLive&p=1");
	  	new UrlFetchTask(99).execute(urlfullstr);
    }
	@Override
	public void onStart()
	{
		super.onStart();
		
		//BEGIN APP TRACKING
    	// [START activity_tracking]
        ActivityTracker.getInstance(this).activityStart(this);
    	// [END activity_tracking]
	}
	@Override
	public void onStop()
	{
		super.onStop();
		
		//STOP APP TRACKING
    	// [START activity_tracking_stop]
		ActivityTracker.getInstance(this).activityStop(this);
    	// [END activity_tracking_stop]
	}
}
