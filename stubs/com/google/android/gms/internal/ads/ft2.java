/* Stand-in for an ad SDK internal class: a provider handing on its stages' value. */
package com.google.android.gms.internal.ads;

final class ft2 implements s24 {
	final s24 a;

	ft2(s24 a) {
		this.a = a;
	}

	@Override
	public Object zzb() {
		return a.zzb();
	}
}
