/* Stand-in for an ad SDK internal class: the pipeline's BUILD_URL stage, a provider of itself. */
package com.google.android.gms.internal.ads;

final class gm1 implements s24 {
	static gm1 a() {
		return new gm1();
	}

	@Override
	public Object zzb() {
		return this;
	}
}
