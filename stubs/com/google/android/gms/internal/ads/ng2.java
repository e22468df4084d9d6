/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

import android.content.Context;

final class ng2 implements af2 {
	final Object a;
	final Context b;
	final String c;
	final wb3 d;

	ng2(Object a, Context b, String c, wb3 d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}
}
