/*
 * Checks internal ad code through its package-private classes. The tests cover how RtbAdapterMap
 * picks an effective ad unit id from a JSON map, that full-screen events reach a ContentCallback,
 * that an instream callback proxy writes its calls as binder transactions, and that a component
 * assembles its signal collector and request pipeline from the parts given. The error reporter and
 * ClientFlags are process-wide singletons, so the tests that touch them clear or restore them.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adclient.AdErrorInfo;
import adclient.ClientFlags;
import adservices.AdServices;
import adsdk.AdError;
import adsdk.ContentCallback;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentsTest {

	@Test
	public void adapterMapMatchesIncludedNotExcludedAndSkipsBadPatterns() throws Exception {
		// The 'Adapter' entry's including list starts with '[', not a valid regex, followed by
		// 'unit-1/.*'; 'unit-1/banned' is excluded.
		JSONObject map = new JSONObject("{\"Adapter\":[{\"including\":[\"[\",\"unit-1/.*\"],"
				+ "\"excluding\":[\"unit-1/banned\"],\"effective_ad_unit_id\":\"effective-1\"}]}");
		AdServices.ErrorReporter reporter = AdServices.errorReporter();
		// Cleared so index 0 is this test's report.
		reporter.errors.clear();
		// The bad pattern must be reported with its PatternSyntaxException and skipped, so the
		// next pattern still matches.
		assertEquals("effective-1", RtbAdapterMap.a(map, "unit-1/home", "Adapter"));
		assertTrue(reporter.errors.get(0) instanceof PatternSyntaxException);
		assertEquals("RtbAdapterMap.hasAtleastOneRegexMatch", reporter.places.get(0));
		// Each of these must give '': an excluded id, 'x-unit-1/home', which contains but is not
		// wholly matched by 'unit-1/.*', and an adapter name absent from the map.
		assertEquals("", RtbAdapterMap.a(map, "unit-1/banned", "Adapter"));
		assertEquals("", RtbAdapterMap.a(map, "x-unit-1/home", "Adapter"));
		assertEquals("", RtbAdapterMap.a(map, "unit-1/home", "Other"));

		// Upper case must not match by default but must match with or.t9 set true; the finally
		// resets the flag because later tests read the same ClientFlags instance.
		assertEquals("", RtbAdapterMap.a(map, "UNIT-1/home", "Adapter"));
		ClientFlags.instance().set(or.t9, true);
		try {
			assertEquals("effective-1", RtbAdapterMap.a(map, "UNIT-1/home", "Adapter"));
		} finally {
			ClientFlags.instance().set(or.t9, false);
		}
	}

	@Test
	public void fullScreenEventsReachTheCallback() {
		List<String> events = new ArrayList<String>();
		ll forwarder = new ll();
		// Called before any callback is set, so the test requires this call not to fail.
		forwarder.a();
		forwarder.setContentCallback(new ContentCallback() {
			@Override
			public void onShowError(AdError error) {
				events.add("error " + error.code + " " + error.message);
			}

			@Override
			public void onImpression() {
				events.add("impression");
			}

			@Override
			public void onShow() {
				events.add("show");
			}

			@Override
			public void onClick() {
				events.add("click");
			}

			@Override
			public void onDismiss() {
				events.add("dismiss");
			}
		});
		// Expected to reach onShowError as an AdError with the same code and message, recorded as
		// 'error 3 no fill'.
		forwarder.K0(new AdErrorInfo(3, "no fill"));
		forwarder.a();
		forwarder.b();
		forwarder.zzb();
		forwarder.zzc();
		// Five events in call order, one for each call made after setContentCallback.
		assertEquals(Arrays.asList("error 3 no fill", "impression", "show", "click", "dismiss"), events);
	}

	@Test
	public void instreamCallbackSendsItsCallsOverTheBinder() {
		List<String> calls = new ArrayList<String>();
		Binder binder = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
				// enforceInterface throws SecurityException unless the call carries this interface
				// token, so a wrong descriptor fails the test.
				data.enforceInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
				// Data left after the token means the call carried an int argument; a call without
				// one is recorded as '-'.
				calls.add(code + ":" + (data.dataAvail() > 0 ? String.valueOf(data.readInt()) : "-"));
				return true;
			}
		};
		o00 proxy = new o00(binder);
		proxy.D(7);
		proxy.b();
		// D(7) must arrive as transaction 2 carrying 7, and b() as transaction 1 without an
		// argument.
		assertEquals(Arrays.asList("2:7", "1:-"), calls);
	}

	@Test
	public void componentAssemblesSignalCollectorAndPipeline() {
		Context context = RuntimeEnvironment.getApplication();
		ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
		// af2 declares no methods, so an empty anonymous class serves; its identity is checked
		// later among the sources.
		af2 componentSource = new af2() {
		};
		ln1 logger = new ln1();
		PackageInfo packageInfo = new PackageInfo();
		yf2 config = new yf2("unit", 7, "app", "request", Arrays.asList("near"), "key", packageInfo);
		oo0 component = new oo0(new so0(context, scheduler, "signals", new te0(), componentSource, logger), config, new no0());

		df2 collector = component.a();
		assertSame(context, collector.a);
		assertSame(zf0.a, collector.b);
		List<af2> sources = collector.c.a;
		// Twelve sources in fixed positions, with the caller's own af2 in slot 10.
		assertEquals(12, sources.size());
		assertTrue(sources.get(0) instanceof gi2 && ((gi2) sources.get(0)).a instanceof jh2);
		assertSame(ei2.a, sources.get(4));
		assertTrue(sources.get(6) instanceof ch2);
		assertSame(packageInfo, ((wf2) sources.get(8)).d);
		assertSame(componentSource, sources.get(10));
		assertEquals("unit", ((ug2) sources.get(11)).a);
		assertEquals("signals", collector.d.a);
		assertSame(logger, collector.e);
		df2 again = component.a();
		// a() must build a new source list on each call but reuse the same d object.
		assertNotSame(collector.c, again.c);
		assertSame(collector.d, again.d);

		ct2 pipeline = component.b();
		// b() must return one and the same pipeline on every call.
		assertSame(pipeline, component.b());
		assertSame(scheduler, pipeline.b);
		om1 stage = (om1) ((Set<?>) pipeline.c).iterator().next();
		assertSame(config, stage.a.zzb());
		// Compared as a list, so the stage map must iterate its keys in this order.
		assertEquals(Arrays.asList(vs2.GMS_SIGNALS, vs2.BUILD_URL, vs2.HTTP, vs2.PRE_PROCESS),
				new ArrayList<Object>(((Map<?, ?>) stage.d.zzb()).keySet()));
		// Shut down so any worker thread it started does not outlive the test.
		scheduler.shutdown();
	}
}
