/*
 * Tab activity that lists past draw dates. onCreate parses the shared FourDApi.historyJson into
 * the parallel dates and displayDates arrays and shows the formatted dates in a list. A tap
 * requests the result for that date through UrlFetchTask and slides the main screen back to the
 * first tab. The activity registers itself in FourDApi.historyActivity.
 */
package com.alvilin.fourd;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.ActivityTracker;
import t4.FourDApi;

public class HistoryActivity extends ListActivity 
{
	/**
	 * Indexed in step with displayDates, so a list position maps straight to the raw date sent as
	 * the d parameter.
	 */
	public String[] dates; //date strings to pass to api
	public String[] displayDates = new String[0]; //formatted dates for displaying
	
	public void parseDateList(String data)
	{
		try 
    	{
	    	// A null body or the fetch-error marker leaves both arrays as they were. So does any
	    	// parse exception, which is only printed.
	    	if (data != null && !data.equals("<getfromurlerror/>")) {			
	    		JSONObject json = new JSONObject(data);
	    		JSONObject jsonresult;
				//if "result" is retrieved
				if (json.optJSONObject("result") != null) 
				{
					jsonresult = json.getJSONObject("result");
					JSONArray datelist;
					//if "datelist" is retrieved
					if (jsonresult.optJSONArray("datelist") != null) 
					{
						//get datelist json and check for today's date
						//drop the first entry if it is not older than today's date
						datelist = jsonresult.getJSONArray("datelist");
						// Dates are compared as integers, which follows date order for 8-digit
						// yyyyMMdd strings. An empty datelist makes getJSONObject(0) throw, and
						// control lands in the catch.
						int todaysDate = Integer.parseInt(FourDApi.todayDate);
						int topDate = Integer.parseInt(FourDApi.jsonString(datelist.getJSONObject(0), "date"));
						
						if (todaysDate <= topDate) {
							datelist.remove(0);
						}
						
						// The arrays are sized after the possible removal. A non-object element
						// leaves a null slot at its index in both arrays.
						dates = new String[datelist.length()];
						displayDates = new String[datelist.length()];
						for (int i=0; i < datelist.length(); i++) { 
							//get each date item json
							if (datelist.optJSONObject(i) != null) 
							{
								JSONObject dateitem = datelist.getJSONObject(i);
								dates[i] = FourDApi.jsonString(dateitem, "date");
								displayDates[i] = MainActivity.formatDate(dates[i]);
							}
						}
					}
				}
	    	}
    	} 
    	catch (Exception e) 
    	{
			e.printStackTrace();
		}
	}
	@Override
	public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        View historyPage = getLayoutInflater().inflate(R.layout.historypage, null);
        setContentView(historyPage);
        FourDApi.historyActivity = this;
        
        // With no history JSON the list gets no adapter, and taps do nothing.
        if (FourDApi.historyJson.length() > 0) 
		{
        	parseDateList(FourDApi.historyJson);
	        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.listitem, displayDates);
	        
	        setListAdapter(adapter);
	
	        ListView lv = getListView();
	        lv.setTextFilterEnabled(true);
	
	        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	          @Override
	          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            // When clicked, show a toast with the TextView text
	        	Toast.makeText(getApplicationContext(), ((TextView) view).getText(), Toast.LENGTH_SHORT).show();
	        	
	        	String urlstr = "";
	        	
	        	// Appends with & when resultUrl already carries a query string; otherwise it
	        	// starts one with ?.
	        	if (FourDApi.resultUrl.contains("?")) {
	        		urlstr = "&" + FourDApi.queryParams() + "&d=" + dates[position];
	        	}
	        	else {
	        		urlstr = "?" + FourDApi.queryParams() + "&d=" + dates[position];
	        	}
				
				//LOAD RESULT PAGE FROM URL
				String urlfullstr = (FourDApi.resultUrl + urlstr);
				new UrlFetchTask(1).execute(urlfullstr);
				
				// Clears the result tab before switching to tab 0, which MainActivity's slide-out
				// listener shows once the frame is off screen.
				FourDApi.resultActivity.clearResults();
        		FourDApi.mainActivity.currentTab=0;
				FourDApi.mainActivity.startTabSlide();
				
	          }
	        }); 
		}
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
