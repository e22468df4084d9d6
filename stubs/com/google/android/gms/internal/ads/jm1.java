/* Stand-in for an ad SDK internal class: the pipeline's GMS_SIGNALS stage, a provider of itself. */
package com.google.android.gms.internal.ads;

final class jm1 implements s24 {
	static jm1 a() {
		return new jm1();
	}

	@Override
	public Object zzb() {
		return this;
	}
}
