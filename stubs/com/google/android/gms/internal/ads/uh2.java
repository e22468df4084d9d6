/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

final class uh2 implements af2 {
	final p70 a;
	final ScheduledExecutorService b;
	final Context c;

	uh2(p70 a, ScheduledExecutorService b, Context c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
