/*
 * Lets the user look up a four-digit number and lists how it has fared in earlier draws. The
 * search button builds a query URL and starts UrlFetchTask with request type 3, whose completion
 * calls showAnalysis on the instance registered with FourDApi in onCreate. showAnalysis turns the
 * JSON into a list of string arrays: one eight-field summary row first, then one five-field row
 * per past win, and hands them to ResultListAdapter. The parsed JSON pieces are kept in public
 * fields after each search.
 */
package com.alvilin.fourd;

import android.app.ListActivity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t4.FourDApi;
import t4.ResultListAdapter;
import analytics.ActivityTracker;

public class SearchActivity extends  ListActivity {

	public EditText searchField;
	public TextView introText;
	/**
	 * The first array has eight fields with the tag "pre2" in slot 0; every later array has five
	 * fields.
	 */
	public ArrayList<String []> rows;
	public String[] summaryRow;
	public ImageButton searchButton;

	public JSONArray frequentList;
	public JSONArray dateList;

	public JSONObject rootJson;
	public JSONObject resultJson;
	public JSONObject dataJson;

	@Override
	public void onStart() {
		super.onStart();
		ActivityTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		ActivityTracker.getInstance(this).activityStop(this);
	}

	/**
	 * A body that is not the expected JSON, such as the fetch error marker, throws JSONException,
	 * which is printed, and the list and intro text stay as they were.
	 */
	public void showAnalysis(String response) {
		try {

			rootJson = new JSONObject(response);
			resultJson = rootJson.getJSONObject("result");

			// Without an analyze array nothing on screen changes.
			if((rootJson.getJSONObject("result").optJSONArray("analyze") != null)) {
				resultJson = rootJson.getJSONObject("result").getJSONArray("analyze").getJSONObject(0);

				dataJson = resultJson.getJSONObject("data");
				frequentList = dataJson.getJSONArray("frequent");
				dateList = dataJson.getJSONArray("datelist");


				String frequentTxt = "";
				// Entries are joined as "year: count" with comma separators, so two entries give
				// "Y1: 3, Y2: 1".
				for (int i = 0; i < frequentList.length(); i++) {
					JSONObject frequent = frequentList.getJSONObject(i);
					
					if (i>0) frequentTxt += ", ";
					frequentTxt += FourDApi.jsonString(frequent, "prizeyear")+": "+FourDApi.jsonString(frequent, "prizecount");
				}

				rows = new ArrayList<String []>();
				summaryRow = new String[8];
				summaryRow[0] =  "pre2";
				summaryRow[1] =  FourDApi.jsonString(dataJson,"fourdnorm");
				summaryRow[2] =  frequentTxt;
				summaryRow[3] =  FourDApi.jsonString(dataJson,"rank");
				summaryRow[4] =  FourDApi.jsonString(dataJson,"totalhit");
				summaryRow[5] =  FourDApi.jsonString(dataJson,"rate");
				summaryRow[6] =  FourDApi.jsonString(dataJson,"averagegap");
				summaryRow[7] =  FourDApi.jsonString(dataJson,"currentgap");

				rows.add(summaryRow);

				for (int i = 0; i < dateList.length(); i++) {
					JSONObject date = dateList.getJSONObject(i);

					// Two parts of the fourdate field, picked by datePart with indexes 2 and 1,
					// fill the first two columns.
					String dDate = FourDApi.datePart(FourDApi.jsonString(date,"fourdate"),2);
					String mDate = FourDApi.datePart(FourDApi.jsonString(date,"fourdate"),1);
					String win = FourDApi.jsonString(date,"winnum");

					String prize = FourDApi.jsonString(date, "winprize");
					// Prize codes 4 and 5 are shown as S and C; any other code is shown unchanged.
					if (prize.equals("4")) prize = "S";
					else if (prize.equals("5")) prize = "C";

					String gap = FourDApi.jsonString(date, "gap");

					summaryRow = new String[5];
					summaryRow[0] =  dDate;
					summaryRow[1] =  mDate;
					summaryRow[2] =  win;
					summaryRow[3] =  prize;
					summaryRow[4] =  gap;

					rows.add(summaryRow);
				}

				// A new adapter is built on each search, replacing the previous list.
				ResultListAdapter adapter = new ResultListAdapter(this, R.layout.listitem1, rows);

				// The intro is hidden only after a successful parse.
				introText.setVisibility(View.GONE);
				setListAdapter(adapter);

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ViewGroup container = (ViewGroup) getLayoutInflater().inflate(R.layout.searchpage, null);
		
		setContentView(container);

		FourDApi.searchActivity = this;

		searchField = (EditText) findViewById(R.id.searchfield);

		introText = (TextView) findViewById(R.id.searchintro);
		searchButton = (ImageButton) findViewById(R.id.searchbtn);
		introText.setText("Search a string of 4 numbers to check its occurrence on previous results.");
		searchButton.setImageResource(R.drawable.searchbtn);

		searchField.setTextColor(Color.WHITE);
		searchField.clearFocus();
		searchButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String searchString = searchField.getText().toString();
				// Only input of exactly four characters starts a search; other lengths are ignored
				// without feedback, and digits are not checked here.
				if (searchString.length()==4) {

					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);

					String query = "";

					String url = FourDApi.searchUrl;
					// "?" starts the query when searchUrl has none, otherwise "&" appends to the
					// existing one.
					if (url.contains("?")) query += "&";
					else query += "?";

					query += FourDApi.queryParams() + "&n=" + searchString;

					url = FourDApi.searchUrl + query;

					// Type 3 shows the loading dialog and routes the body to showAnalysis.
					new UrlFetchTask(3).execute(url);
				}
			}
		});


	}
}
