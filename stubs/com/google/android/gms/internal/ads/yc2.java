/* Stand-in for an ad SDK internal class: a timeout policy. */
package com.google.android.gms.internal.ads;

final class yc2 {
	static yc2 a() {
		return new yc2();
	}
}
