/*
 * Shows one draw's 4D results in a table of 23 number slots and can share them as plain text. A
 * fetch task hands the raw server text to parseResponse, which blanks the results array, fills it
 * from the JSON prize codes and then copies all 23 entries into the matching TextViews.
 * buildShareText reads the same array and drawDate. onCreate must run first, because it registers
 * this instance with FourDApi and binds every view that parseResponse writes to. Slots 0 to 2 hold
 * the top three prizes, 3 to 12 the starter prizes and 13 to 22 the consolation prizes.
 */
package com.alvilin.fourd;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import t4.FourDApi;
import analytics.ActivityTracker;

public class ResultActivity extends Activity {

	/**
	 * Entry i is bound in onCreate to the view with id result i, and parseResponse writes
	 * results[i] into it.
	 */
	public TextView [] resultViews = new TextView[23];
	public TextView dateLabel, noResultText;
	public String drawDate = "";
	ViewGroup container;
	public TableLayout resultTable;
	/**
	 * clearResults fills every slot with four spaces, so a prize missing from a response shows and
	 * shares as blank text rather than null.
	 */
	public String [] results = new String[23];
	public String spareText = "", spareLabel = "";

	ImageButton mailButton;

	/**
	 * Runs at the start of every parse, so nothing from an earlier draw survives if the new
	 * response is partial or fails.
	 */
	public void clearResults(){
		drawDate = "";
		for (int i = 0; i < 3; i++) { // top three prizes
			results[i] = "    ";
		}
		for (int i = 3; i < 23; i++) { // starter and consolation prizes
			results[i] = "    ";
		}
	}

	public String buildShareText() {
		String txt = "";
		txt += "4D Results" + "\n";

		// The date line is added only when a date was parsed; after clearResults or a failed fetch
		// drawDate is empty and the line is skipped.
		if (drawDate.length()>0) {
			txt +=  MainActivity.formatDate(drawDate) + "\n";

		}

		txt += "\n";
		txt += "1st: " + results[0] + "\n";
		txt += "2nd: " + results[1] + "\n";
		txt += "3rd: " + results[2] + "\n";
		txt += "\n";
		txt += "Sta:" + "\n";
		// Each number is followed by a space, so the starter and consolation lines end with a
		// trailing space.
		for (int i = 3; i < 13; i++) { // starter prizes
			txt +=  results[i] + " ";
		}
		txt += "\n";
		txt += "\n";
		txt += "Con:" + "\n";
		for (int i = 13; i < 23; i++) { // consolation prizes
			txt +=  results[i] + " ";
		}
		txt += "\n";

		return txt;
	}
	
	
	/**
	 * Any exception while parsing is caught and printed, and the view update at the end still
	 * runs, so a bad response shows whatever slots were filled before it.
	 */
	public void parseResponse(String response){
		clearResults();

		if (response != null) {
			// getFromUrl returns this marker when its request throws, so it is skipped without
			// trying to parse it.
			if (!response.equals("<getfromurlerror/>")) {
				try {
					JSONObject json = new JSONObject(response);
					if (json.optJSONObject("result")!=null) {
						if((json.getJSONObject("result").optJSONArray("draw4d") != null)) {
							// Only the first entry of the draw4d array is read.
							JSONObject draw = json.getJSONObject("result").getJSONArray("draw4d").getJSONObject(0); 
							if (draw.has("date")) {
								drawDate = FourDApi.jsonString(draw,"date");
								dateLabel.setText(MainActivity.formatDate(drawDate));
							}
							if (draw.optJSONArray("n") != null)	{
								JSONArray numbers = draw.getJSONArray("n");

								for (int i = 0; i < numbers.length(); i++) {
									if (numbers.optJSONObject(i)!=null) {
										JSONObject prize = numbers.getJSONObject(i);
										String position = FourDApi.jsonString(prize, "p");
										// map the prize code to its slot in results
										int pos = -1;
										// A letter code adds an offset to its number: T2 gives 1,
										// S0 gives 3, S9 gives 12, C0 gives 13 and C9 gives 22.
										if ((position.length()>1)&&((position.charAt(0)=='T')||(position.charAt(0)=='S')||(position.charAt(0)=='C'))) {
											pos = Integer.parseInt(position.substring(1));
											if (position.charAt(0)=='T') {
												pos -= 1;
											}
											else if (position.charAt(0)=='S') {
												pos += 3;
											}
											else if (position.charAt(0)=='C') {
												pos += 13;
											}
										}
										else {
											// A plain numeric code counts from 1, so "3" gives
											// slot 2; a non-numeric code throws
											// NumberFormatException, which the catch below ends
											// the loop on.
											pos = Integer.parseInt(position)-1;
										}

										String number = FourDApi.jsonString(prize, "i");
										results[pos] = number;
									}
								}
							}
						}
					}
					else {
						// With no result object the table is hidden and the ongoing-draw notice
						// shown; nothing in this class switches them back.
						resultTable.setVisibility(View.GONE);
						noResultText.setVisibility(View.VISIBLE);

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Reached on every path, including a null response or the error marker, so the views
		// always match the array.
		for (int i = 0; i < 23; i++) {
			resultViews[i].setText(results[i]);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		container = (ViewGroup) getLayoutInflater().inflate(R.layout.resultpage, null);
		
		setContentView(container);
		
		// UrlFetchTask reaches this activity through this static field to call parseResponse.
		FourDApi.resultActivity = this;

		mailButton = (ImageButton) findViewById(R.id.mailbutton);
		mailButton.setImageResource(R.drawable.mailbtn);
		mailButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The text is built at click time, so it reflects the most recent parse.
				FourDApi.mainActivity.share(getApplicationContext(), buildShareText());
			}
		});

		noResultText = (TextView) findViewById(R.id.noresult);
		noResultText.setText("Current draw is ongoing, results will be available once the draw is finished.");
		// Stays hidden until parseResponse sees a response without a result object.
		noResultText.setVisibility(View.GONE);
		
		resultTable = (TableLayout) findViewById(R.id.tableLayout1);
		resultTable.setVisibility(View.VISIBLE);
		
		dateLabel = (TextView) findViewById(R.id.datelabel);
		
		resultViews[0] = (TextView) findViewById(R.id.result0);
		resultViews[1] = (TextView) findViewById(R.id.result1);
		resultViews[2] = (TextView) findViewById(R.id.result2);
		resultViews[3] = (TextView) findViewById(R.id.result3);
		resultViews[4] = (TextView) findViewById(R.id.result4);
		resultViews[5] = (TextView) findViewById(R.id.result5);
		resultViews[6] = (TextView) findViewById(R.id.result6);
		resultViews[7] = (TextView) findViewById(R.id.result7);
		resultViews[8] = (TextView) findViewById(R.id.result8);
		resultViews[9] = (TextView) findViewById(R.id.result9);
		resultViews[10] = (TextView) findViewById(R.id.result10);
		resultViews[11] = (TextView) findViewById(R.id.result11);
		resultViews[12] = (TextView) findViewById(R.id.result12);
		resultViews[13] = (TextView) findViewById(R.id.result13);
		resultViews[14] = (TextView) findViewById(R.id.result14);
		resultViews[15] = (TextView) findViewById(R.id.result15);
		resultViews[16] = (TextView) findViewById(R.id.result16);
		resultViews[17] = (TextView) findViewById(R.id.result17);
		resultViews[18] = (TextView) findViewById(R.id.result18);
		resultViews[19] = (TextView) findViewById(R.id.result19);
		resultViews[20] = (TextView) findViewById(R.id.result20);
		resultViews[21] = (TextView) findViewById(R.id.result21);
		resultViews[22] = (TextView) findViewById(R.id.result22);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop.
		ActivityTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		ActivityTracker.getInstance(this).activityStop(this);
	}

}
