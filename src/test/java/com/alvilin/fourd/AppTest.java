package com.alvilin.fourd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import resultsservice.ResultsServer;
import t4.FourDApi;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static ResultsServer server;

	@Before
	public void setUp() throws Exception {
		if (server == null) {
			server = new ResultsServer();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.start(0)));
		}
		System.clearProperty("http.nonProxyHosts");
		server.requests.clear();
		FourDApi.jliveRetry = true;
		FourDApi.loaded = false;
		FourDApi.historyJson = "";
	}

	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(condition.getAsBoolean());
	}

	static ActivityController<MainActivity> start() throws InterruptedException {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		waitUntil(() -> FourDApi.loaded);
		return controller;
	}

	@Test
	public void startShowsNewestDrawAndLoadsHistory() throws Exception {
		start();
		ResultActivity results = FourDApi.resultActivity;
		assertEquals("Sun, 13 Dec 26", results.dateLabel.getText().toString());
		assertEquals("1234", results.resultViews[0].getText().toString());
		assertEquals(View.VISIBLE, results.resultTable.getVisibility());
		assertTrue(FourDApi.historyJson.contains("20261114"));
		System.out.println(server.requests);
	}
}
