/* Stand-in for an ad SDK internal class: a read of the request config. */
package com.google.android.gms.internal.ads;

final class dg2 {
	static String a(yf2 config) {
		return config.d;
	}
}
