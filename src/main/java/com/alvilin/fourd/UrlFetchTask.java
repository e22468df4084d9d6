/*
 * Fetches a URL on a background thread and, back on the UI thread, routes the body to a handler
 * chosen by an integer request type. doInBackground calls getFromUrl for the HTTP GET;
 * onPostExecute then dispatches: 99 checks the live draw, 98, 96 and 1 parse a draw into the
 * result screen, 97 stores history, 2 goes to FourDApi's response listener and 3 goes to the
 * search screen. Types 99 and 98 chain a type 97 request for the month of history up to the last
 * draw, so a full load is two fetches in sequence. The handlers are static FourDApi fields and
 * must be set before the task finishes.
 */
package com.alvilin.fourd;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import t4.FourDApi;
import t4.LoadingDialog;

public class UrlFetchTask extends AsyncTask<String, Integer, String> {
	int requestType;
	/**
	 * Set when the status is not 200 or the request throws; nothing in this class reads it.
	 */
	boolean failed = false;
	String requestUrl = "";

	LoadingDialog dialog;
	
	public UrlFetchTask(int reqtype){
		requestType = reqtype;
	}

    @Override
    protected String doInBackground(String... url) {
    	// Only the first URL passed to execute is fetched.
    	requestUrl = url[0];
        return getFromUrl(requestUrl);
    }
    
    @Override
    protected void onPreExecute () {
    	// A dialog is created only for these types; type 2 runs without one and its branch never
    	// dismisses anything.
    	if (requestType == 99
    			|| requestType == 98
    			|| requestType == 97
    			|| requestType == 96
    			|| requestType == 1
    			|| requestType == 3) dialog = LoadingDialog.show(FourDApi.mainContext,null,null);
    }
    
    @Override
    protected void onProgressUpdate(Integer... progress) {
    }
    
    
    @Override
    protected void onPostExecute(String result) {
    	
    	if (requestType == 99) {

       	 	// Parsed first because currentDrawId, tested next, comes from this response.
       	 	FourDApi.parseCheckResponse(result);
    		dialog.dismiss();

       	 	if ((FourDApi.currentDrawId!=null)&&(FourDApi.currentDrawId.length()>0)) {
       		 	FourDApi.drawAvailable = true;
       		 	FourDApi.resultActivity.parseResponse(result);
       		 
       		 	String fromDate = "";

       		 	// one month before the last draw date, as yyyyMMdd
       		 	try {
       			 	// lastDrawDate is read as yyyyMMdd; Calendar.add clamps the day, so the 31st
       			 	// minus one month lands on the last day of a shorter month, and January rolls
       			 	// back to December of the year before.
       			 	int day = Integer.parseInt(FourDApi.lastDrawDate.substring(6));
						int month = Integer.parseInt(FourDApi.lastDrawDate.substring(4,6));
						int year = Integer.parseInt(FourDApi.lastDrawDate.substring(0,4));

						Calendar date = Calendar.getInstance();
						date.set(year, month-1, day);
						date.add(Calendar.MONTH,-1);

						String yr = String.valueOf(date.get( Calendar.YEAR ));

						String mt = String.valueOf(date.get( Calendar.MONTH ) + 1);
						if (mt.length()<2) mt = "0"+mt;

						String dy = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
						if (dy.length()<2) dy = "0"+dy;
						fromDate = yr+mt+dy;

					} catch (Exception e) {
						e.printStackTrace();
						fromDate = "";
					}

					String url = FourDApi.historyUrl;
					// The separator depends on whether historyUrl already has a query string.
					if (url.contains("?")) url += "&d=";
					else url += "?d=";
					url += fromDate;
					url += "&t=" + FourDApi.lastDrawDate;
					url += "&" + FourDApi.queryParams();

					// The history fetch runs only after the draw has been parsed, and its
					// completion sets FourDApi.loaded.
					new UrlFetchTask(97).execute(url);

       	 	}
       	 	else {
						// Without a draw id, one retry goes to the alternate live endpoint;
						// clearing the flag first stops a second failure from looping.
						if (FourDApi.jliveRetry) {

							FourDApi.jliveRetry = false;
							FourDApi.liveApiUrl = "http://"+FourDApi.apiHost+"draws.example/api/free4d/jlive";

							String liveQuery = "?"+FourDApi.queryParams()+"&typ=jLive&p=1";

							new UrlFetchTask(99).execute(FourDApi.liveApiUrl+liveQuery);
						}

   		 	}
       	 
        } 
    	else if (requestType == 98) {
    		// Same follow-up as type 99, but without the check response or draw id test.
    		FourDApi.resultActivity.parseResponse(result);
    		dialog.dismiss();

					String fromDate = "";

					// one month before the last draw date, as yyyyMMdd
					try {
						int day = Integer.parseInt(FourDApi.lastDrawDate.substring(6));
						int month = Integer.parseInt(FourDApi.lastDrawDate.substring(4,6));
						int year = Integer.parseInt(FourDApi.lastDrawDate.substring(0,4));

						Calendar date = Calendar.getInstance();
						date.set(year, month-1, day);
						date.add(Calendar.MONTH,-1);

						String yr = String.valueOf(date.get(Calendar.YEAR));

						String mt = String.valueOf(date.get(Calendar.MONTH) + 1);
						if (mt.length()<2) mt = "0"+mt;

						String dy = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
						if (dy.length()<2) dy = "0"+dy;
						fromDate = yr+mt+dy;

					} catch (Exception e) {
						e.printStackTrace();
						fromDate = "";
					}

					String url = FourDApi.historyUrl;
					if (url.contains("?")) url += "&d=";
					else url += "?d=";

					url += fromDate;
					url += "&t="+FourDApi.lastDrawDate;
					url += "&" + FourDApi.queryParams();

					// Identical history request to the one built in the type 99 branch.
					new UrlFetchTask(97).execute(url);

    	}
    	else if (requestType == 97) {
    		// The raw body is stored as is, including an empty string or the error marker.
    		FourDApi.historyJson = result;
    		FourDApi.mainActivity.mTabHost.setCurrentTab(0);
    		dialog.dismiss();
       	 	// loaded becomes true only here and after type 96, once the final step of a load has
       	 	// run.
       	 	FourDApi.loaded = true;
  		}
    	else if (requestType == 96) {

					FourDApi.resultActivity.parseResponse(result);
					FourDApi.mainActivity.mTabHost.setCurrentTab(0);
					dialog.dismiss();
					FourDApi.loaded = true;
    	}
    	else if (requestType == 1) {

    		FourDApi.resultActivity.parseResponse(result);
    		dialog.dismiss();

    	}
    	else if (requestType == 2) {

    		FourDApi.responseListener.onResponse(result);

    	}
    	else if (requestType == 3) {
	
    		FourDApi.searchActivity.showAnalysis(result);
    		dialog.dismiss();
    		
    	}

    }
	    
    /**
     * Returns the body on status 200, an empty string for any other status or a null stream, and
     * the error marker when anything throws.
     */
    public String getFromUrl(String myurl) {

			// This setting is static and applies to every HttpURLConnection in the process.
			HttpURLConnection.setFollowRedirects(true);

        String body = "";

        try {
            URL url = new URL(myurl);

				String useragent = "Free4D Android " + System.getProperty("http.agent");

				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setDoInput(true);
				conn.setRequestMethod("GET");
				conn.setUseCaches(false);
				//employ the HTTP Header field: Content-Type

				conn.setRequestProperty("Content-Type", "application/json");
				conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
				conn.setRequestProperty("User-Agent", useragent);
				// Because compressed bodies are requested, the stream is decoded by hand below
				// according to the Content-Encoding header.
				conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
				conn.setRequestProperty("Accept-Language", "en-US,en;q=0.9");

				conn.connect();

	       int responseCode = conn.getResponseCode();

	       if (responseCode == HttpURLConnection.HTTP_OK)
	       {
		        InputStream response = conn.getInputStream();

		        if (response != null) {
					BufferedReader rd;

					if ("gzip".equals(conn.getContentEncoding())) {
						rd = new BufferedReader(new InputStreamReader(new GZIPInputStream(response)), 4096);
						} else if ("deflate".equals(conn.getContentEncoding())) {
							rd = new BufferedReader(new InputStreamReader(new InflaterInputStream(response)), 4096);
						} else {
							rd = new BufferedReader(new InputStreamReader(response), 4096);
						}
		           StringBuilder builder = new StringBuilder();
		           String line;
		            
		  	        try {
		  	            
		  	            // readLine drops line terminators, so the lines are joined with no
		  	            // separator between them.
		  	            while ((line = rd.readLine()) != null) {
		  	                builder.append(line);
		  	            }
		  	            
		  	        } finally {
		  	            // Closed even when reading fails; the exception still reaches the outer
		  	            // catch, which returns the error marker.
		  	            rd.close();
		  	        }
	
	                body = builder.toString();
		        }

	    	}
	    	else {
	    		failed = true;
	    	  	}
	       // Skipped when an exception is thrown above, since the catch does not disconnect.
	       conn.disconnect();
        } catch (Exception e1) {
	    	  	e1.printStackTrace();
	    	  	failed = true;
	    	  	body = "<getfromurlerror/>";
        }

        return body;
    }

}
