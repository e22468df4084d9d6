/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

final class sf2 implements af2 {
	final je0 a;
	final Context b;
	final ScheduledExecutorService c;
	final wb3 d;
	final int e;
	final String f;
	final String g;

	sf2(je0 a, Context b, ScheduledExecutorService c, wb3 d, int e, String f, String g) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
		this.g = g;
	}

	static af2 a(je0 a, Context b, ScheduledExecutorService c, wb3 d, int e, String f, String g) {
		return new sf2(a, b, c, d, e, f, g);
	}
}
