/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

final class jh2 implements af2 {
	final ge0 a;
	final wb3 b;
	final String c;

	jh2(ge0 a, wb3 b, String c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
