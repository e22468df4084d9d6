/*
 * Drives the real activities under Robolectric against a local ResultsServer set as the HTTP
 * proxy, so every plain-http request the app makes reaches that server whatever its host, and the
 * server records each URL in its requests list. Each test launches MainActivity through start(),
 * which waits for FourDApi.loaded, then inspects the screens through the activity references
 * FourDApi keeps. Requests complete asynchronously, so tests poll with waitUntil, which runs the
 * queued main-looper tasks between checks. FourDApi's fields are static and survive from test to
 * test, so setUp resets the ones a launch depends on.
 */
package com.alvilin.fourd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import adsdk.BannerSize;
import adsdk.BannerView;
import analytics.ActivityTracker;
import resultsservice.ResultsServer;
import t4.FourDApi;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Static, so setUp starts it only once and later tests reuse the same server and proxy port.
	 */
	static ResultsServer server;

	@Before
	public void setUp() throws Exception {
		if (server == null) {
			server = new ResultsServer();
			// start(0) returns the port it listens on; the http.proxyHost and http.proxyPort
			// system properties send HttpURLConnection's http URLs there.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.start(0)));
		}
		// The live-retry test sets this; clearing it routes every host through the proxy again.
		System.clearProperty("http.nonProxyHosts");
		// Cleared so requested() sees only this test's URLs.
		server.requests.clear();
		// Back to a fresh launch: the live-host retry is allowed again, nothing is loaded and no
		// history is held.
		FourDApi.jliveRetry = true;
		FourDApi.loaded = false;
		FourDApi.historyJson = "";
	}

	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Up to 800 rounds of 25 ms, about 20 seconds; each round first runs whatever is queued on
		// the paused main looper, so posted results get applied.
		for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		// One last idle and check, so a condition met during the final sleep still passes and a
		// timeout fails as an assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(condition.getAsBoolean());
	}

	static ActivityController<MainActivity> start() throws InterruptedException {
		// setup() takes the activity through create, start and resume, which begins the first
		// load; the controller is returned so a test can drive later steps such as stop().
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		waitUntil(() -> FourDApi.loaded);
		return controller;
	}

	@Test
	public void startShowsNewestDrawAndLoadsHistory() throws Exception {
		start();
		ResultActivity results = FourDApi.resultActivity;
		// The newest draw served is 20261213, shown as 'Sun, 13 Dec 26'; the history fetched at
		// launch must include 20261114.
		assertEquals("Sun, 13 Dec 26", results.dateLabel.getText().toString());
		assertEquals("1234", results.resultViews[0].getText().toString());
		assertEquals(View.VISIBLE, results.resultTable.getVisibility());
		assertTrue(FourDApi.historyJson.contains("20261114"));
	}

	static boolean requested(String part) {
		synchronized (server.requests) {
			// A substring match against every URL recorded since setUp.
			return server.requests.stream().anyMatch(url -> url.contains(part));
		}
	}

	static String resultQuery(String date) {
		// For '20261212' this gives resultUrl + '?did=<deviceId>&ver=<versionCode>&d=20261212'.
		return FourDApi.resultUrl + "?" + FourDApi.queryParams() + "&d=" + date;
	}

	@Test
	public void liveRetryGoesToApiHostWhenLiveHostFails() throws Exception {
		// Hosts matching *.results.example now skip the proxy and cannot be reached; the test
		// relies on this to make the live request fail, so the app must retry through apiHost and
		// leave jliveRetry false.
		System.setProperty("http.nonProxyHosts", "*.results.example");
		start();
		assertFalse(FourDApi.jliveRetry);
		assertTrue(requested("http://" + FourDApi.apiHost + "draws.example/api/free4d/jlive?did="));
		assertEquals("1234", FourDApi.resultActivity.resultViews[0].getText().toString());
	}

	@Test
	public void resultsButtonReloadsTodaysResult() throws Exception {
		MainActivity main = start().get();
		// Going to History and back to Results must reload today's draw.
		main.tab2btn.performClick();
		main.tab1btn.performClick();
		assertEquals(R.drawable.buttonmain1d, shadowOf(main.tab1btn.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.buttonmain2, shadowOf(main.tab2btn.getDrawable()).getCreatedFromResId());
		// Right after the click the first slot holds the four-space blank, so the view is cleared
		// before the reload returns.
		assertEquals("    ", FourDApi.resultActivity.results[0]);
		waitUntil(() -> FourDApi.resultActivity.results[0].equals("1234"));
		// ver=1 is the versionCode the test build reports, and d is FourDApi.todayDate, the real
		// current date.
		assertTrue(requested("/api/free4d/result?did=" + FourDApi.deviceId + "&ver=1&d=" + FourDApi.todayDate));
	}

	@Test
	public void historyListsPastDrawsAndTapLoadsOne() throws Exception {
		MainActivity main = start().get();
		main.tab2btn.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, main.mTabHost.getCurrentTab());
		ListView list = FourDApi.historyActivity.getListView();
		// Fourteen past draws, newest first: position 0 is 20261213 and position 1 is 20261212.
		assertEquals(14, list.getCount());
		assertEquals(MainActivity.formatDate("20261213"), list.getItemAtPosition(0));
		assertEquals("Sat, 12 Dec 26", list.getItemAtPosition(1));

		// performItemClick needs a row view, so one is made from the adapter for position 1, and 1
		// is passed as its id.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		waitUntil(() -> FourDApi.resultActivity.drawDate.equals("20261212"));
		assertEquals("Sat, 12 Dec 26", FourDApi.resultActivity.dateLabel.getText().toString());
		// Picking a draw must switch back to the Results tab.
		assertEquals(0, main.mTabHost.getCurrentTab());

		// With the error marker as history, a newly created HistoryActivity must show an empty
		// list rather than fail.
		FourDApi.historyJson = "<getfromurlerror/>";
		assertEquals(0, Robolectric.buildActivity(HistoryActivity.class).setup().get().getListView().getCount());
	}

	@Test
	public void searchShowsAnalysisAndSendsOnlyFourDigits() throws Exception {
		MainActivity main = start().get();
		main.tab3btn.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		SearchActivity search = FourDApi.searchActivity;
		// Three digits: the later count of /search requests shows that this click must send
		// nothing.
		search.searchField.setText("123");
		search.searchButton.performClick();

		search.searchField.setText("1234");
		search.searchButton.performClick();
		// The list adapter stays null until the search answer is shown, so its presence marks the
		// end of the request.
		waitUntil(() -> search.getListAdapter() != null);
		ListView list = search.getListView();
		assertEquals(3, list.getCount());
		// Row 0 is the 'pre2' summary and rows 1 and 2 are wins, formatted by ResultListAdapter; a
		// win without a gap shows '-'.
		assertEquals("Number: 1234\nWins per year: 2026: 2\nRank: 2\nTotal wins: 2\nRate: 11.11%\n"
				+ "Average gap: 9.0\nCurrent gap: 0", text(list, 0));
		assertEquals("13/12   1234   Prize 1   Gap 9", text(list, 1));
		assertEquals("22/11   1234   Prize C   Gap -", text(list, 2));
		assertEquals(1, server.requests.stream().filter(url -> url.contains("/search")).count());
		assertTrue(requested("/search?did=" + FourDApi.deviceId + "&ver=1&n=1234"));
	}

	static String text(ListView list, int position) {
		// Builds the row view straight from the adapter rather than from the ListView's laid-out
		// children.
		return ((android.widget.TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	@Test
	public void shareOpensChooserWithResultText() throws Exception {
		start();
		// Sharing must go through a chooser wrapping an intent whose EXTRA_TEXT starts with the
		// heading, the draw date and the first prize.
		FourDApi.resultActivity.mailButton.performClick();
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("4D Results\nSun, 13 Dec 26\n\n1st: 1234\n"));
	}

	@Test
	public void bannerGoesIntoItsHolder() throws Exception {
		MainActivity main = start().get();
		FrameLayout holder = (FrameLayout) main.findViewById(R.id.adView);
		// MainActivity must add exactly one BannerView to the adView holder, keep it in its adView
		// field, set its unit id and size, and call loadAd.
		assertEquals(1, holder.getChildCount());
		BannerView banner = (BannerView) holder.getChildAt(0);
		assertSame(main.adView, banner);
		assertEquals("banner-test-unit", banner.adUnitId);
		assertSame(BannerSize.STANDARD, banner.adSize);
		assertNotNull(banner.request);
	}

	@Test
	public void screensReportStartAndStop() throws Exception {
		// One tracker serves the whole run, so its events are cleared before the launch.
		ActivityTracker tracker = ActivityTracker.getInstance(null);
		tracker.events.clear();
		ActivityController<MainActivity> controller = start();
		assertTrue(tracker.events.contains("start MainActivity"));
		assertTrue(tracker.events.contains("start ResultActivity"));
		// Stopping the host activity must also report the stop of the embedded ResultActivity.
		controller.stop();
		assertTrue(tracker.events.contains("stop MainActivity"));
		assertTrue(tracker.events.contains("stop ResultActivity"));
	}

	@Test
	public void otherRequestTypes() throws Exception {
		start();
		// A one-element array, so the lambda can store the body it receives.
		String[] body = new String[1];
		FourDApi.responseListener = response -> body[0] = response;
		// Type 2 hands the raw body to FourDApi.responseListener.
		new UrlFetchTask(2).execute(resultQuery("20261212"));
		waitUntil(() -> body[0] != null);
		assertTrue(body[0].contains("\"date\":\"20261212\""));

		// Type 96 must load that date into the Results screen.
		new UrlFetchTask(96).execute(resultQuery("20261209"));
		waitUntil(() -> FourDApi.resultActivity.drawDate.equals("20261209"));

		server.requests.clear();
		// Reset so the wait below ends on the type 98 load, not on the launch's.
		FourDApi.loaded = false;
		new UrlFetchTask(98).execute(resultQuery("20261206"));
		waitUntil(() -> FourDApi.loaded);
		assertEquals("20261206", FourDApi.resultActivity.drawDate);
		// Type 98 must also request history from 20261113 to 20261213.
		assertTrue(requested("/api/free4d/history?d=20261113&t=20261213&did="));

		// A one-off server on a free port sends the earlier body gzipped with its last 10 bytes
		// cut off. The gzip trailer is 8 bytes (CRC-32 and length), so the stream loses its
		// trailer and 2 bytes of compressed data and decompression fails. Content-Length matches
		// the cut size, so only the decoding goes wrong, and the task must then pass
		// '<getfromurlerror/>' to the listener.
		HttpServer cut = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		cut.createContext("/", exchange -> {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
				gzip.write(body[0].getBytes());
			}
			exchange.getResponseHeaders().set("Content-Encoding", "gzip");
			exchange.sendResponseHeaders(200, bytes.size() - 10);
			exchange.getResponseBody().write(bytes.toByteArray(), 0, bytes.size() - 10);
			exchange.close();
		});
		cut.start();
		String[] broken = new String[1];
		FourDApi.responseListener = response -> broken[0] = response;
		new UrlFetchTask(2).execute("http://127.0.0.1:" + cut.getAddress().getPort() + "/");
		waitUntil(() -> broken[0] != null);
		cut.stop(0);
		assertEquals("<getfromurlerror/>", broken[0]);
	}

	@Test
	public void answerWithoutResultShowsOngoingNote() throws Exception {
		start();
		ResultActivity results = FourDApi.resultActivity;
		// 20200101 has no draw on the server, so type 1 must hide the table and show the no-result
		// note.
		new UrlFetchTask(1).execute(resultQuery("20200101"));
		waitUntil(() -> results.noResultText.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, results.resultTable.getVisibility());

		// Parsed directly: prize '1' fills slot 0, while the 'X' entry must fill nothing, so slot
		// 1 stays four spaces.
		results.parseResponse("{\"result\":{\"draw4d\":[{\"date\":\"20261212\",\"n\":[{\"p\":\"1\",\"i\":\"4321\"},{\"p\":\"X\",\"i\":\"1\"}]}]}}");
		assertEquals("4321", results.resultViews[0].getText().toString());
		assertEquals("    ", results.resultViews[1].getText().toString());
	}
}
