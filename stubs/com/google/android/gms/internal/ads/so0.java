/* Stand-in for an ad SDK internal class: the ad SDK's main component: it hands out what it is built with. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

final class so0 {
	final Context context;
	final ScheduledExecutorService scheduler;
	final Object signals;
	final te0 service;
	final af2 source;
	final ln1 logger;

	so0(Context context, ScheduledExecutorService scheduler, Object signals, te0 service, af2 source, ln1 logger) {
		this.context = context;
		this.scheduler = scheduler;
		this.signals = signals;
		this.service = service;
		this.source = source;
		this.logger = logger;
	}

	Context a() {
		return context;
	}

	static so0 D(so0 component) {
		return component;
	}

	static s24 q0(so0 component) {
		return () -> component.signals;
	}

	static s24 p0(so0 component) {
		return () -> component.scheduler;
	}

	static s24 D0(so0 component) {
		return () -> component.scheduler;
	}

	static s24 m0(so0 component) {
		return () -> component.service;
	}

	static s24 P(so0 component) {
		return () -> component.source;
	}

	static s24 R(so0 component) {
		return () -> component.logger;
	}
}
