/* Stand-in for an ad SDK internal class: a flag with its default value. */
package com.google.android.gms.internal.ads;

public final class gr {
	public final Object defaultValue;

	gr(Object defaultValue) {
		this.defaultValue = defaultValue;
	}
}
