/* Stand-in for an ad SDK internal class: a read of the request config. */
package com.google.android.gms.internal.ads;

final class ag2 {
	static int a(yf2 config) {
		return config.b;
	}
}
