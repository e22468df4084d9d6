/* Stand-in for an ad SDK internal class: a provider that makes its value once. */
package com.google.android.gms.internal.ads;

final class d24 implements s24 {
	private s24 source;
	private Object value;

	private d24(s24 source) {
		this.source = source;
	}

	static s24 b(s24 source) {
		return new d24(source);
	}

	@Override
	public synchronized Object zzb() {
		if (source != null) {
			value = source.zzb();
			source = null;
		}
		return value;
	}
}
