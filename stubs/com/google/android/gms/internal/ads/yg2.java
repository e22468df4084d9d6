/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

final class yg2 implements af2 {
	final je0 a;
	final int b;
	final Context c;
	final te0 d;
	final ScheduledExecutorService e;
	final wb3 f;
	final String g;

	yg2(je0 a, int b, Context c, te0 d, ScheduledExecutorService e, wb3 f, String g) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
		this.g = g;
	}
}
