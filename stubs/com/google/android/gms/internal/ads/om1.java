/* Stand-in for an ad SDK internal class: the pipeline stage built from the request config, executor, clock and stage map. */
package com.google.android.gms.internal.ads;

final class om1 implements s24 {
	final s24 a;
	final s24 b;
	final vr2 c;
	final s24 d;

	om1(s24 a, s24 b, vr2 c, s24 d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	@Override
	public Object zzb() {
		return this;
	}
}
