/* Stand-in for an ad SDK internal class: the collected signals. */
package com.google.android.gms.internal.ads;

final class qu2 {
	final Object a;

	qu2(Object a) {
		this.a = a;
	}
}
