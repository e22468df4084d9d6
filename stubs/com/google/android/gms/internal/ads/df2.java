/* Stand-in for an ad SDK internal class: the signal collector: its context, executor, sources, signals and logger. */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class df2 {
	final Context a;
	final wb3 b;
	final a73 c;
	final qu2 d;
	final ln1 e;

	df2(Context a, wb3 b, a73 c, qu2 d, ln1 e) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
	}
}
