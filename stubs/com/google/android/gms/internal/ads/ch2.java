/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class ch2 implements af2 {
	final km a;
	final wb3 b;
	final Context c;

	ch2(km a, wb3 b, Context c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
