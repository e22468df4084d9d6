/* Stand-in for an ad SDK internal class: the map builder's factory. */
package com.google.android.gms.internal.ads;

final class i24 {
	static h24 b(int capacity) {
		return new h24(capacity);
	}
}
