/* Stand-in for an ad SDK internal class: the pipeline's HTTP stage, a provider of itself. */
package com.google.android.gms.internal.ads;

final class lm1 implements s24 {
	static lm1 a() {
		return new lm1();
	}

	@Override
	public Object zzb() {
		return this;
	}
}
