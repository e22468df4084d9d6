/* Stand-in for an ad SDK internal class: the provider of the request config. */
package com.google.android.gms.internal.ads;

final class gg2 implements s24 {
	final yf2 a;

	gg2(yf2 a) {
		this.a = a;
	}

	@Override
	public Object zzb() {
		return a;
	}
}
