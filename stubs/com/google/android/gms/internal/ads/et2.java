/* Stand-in for an ad SDK internal class: the provider of the request pipeline. */
package com.google.android.gms.internal.ads;

final class et2 implements s24 {
	final vr2 a;
	final s24 b;
	final s24 c;

	et2(vr2 a, s24 b, s24 c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	@Override
	public Object zzb() {
		return new ct2(a, b.zzb(), c.zzb());
	}
}
