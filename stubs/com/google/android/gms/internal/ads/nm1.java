/* Stand-in for an ad SDK internal class: the pipeline's PRE_PROCESS stage, a provider of itself. */
package com.google.android.gms.internal.ads;

final class nm1 implements s24 {
	static nm1 a() {
		return new nm1();
	}

	@Override
	public Object zzb() {
		return this;
	}
}
