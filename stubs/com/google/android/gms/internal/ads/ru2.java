/* Stand-in for an ad SDK internal class: the provider of the collected signals. */
package com.google.android.gms.internal.ads;

final class ru2 implements s24 {
	final s24 a;

	ru2(s24 a) {
		this.a = a;
	}

	@Override
	public Object zzb() {
		return new qu2(a.zzb());
	}
}
