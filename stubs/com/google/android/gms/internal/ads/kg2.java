/* Stand-in for an ad SDK internal class: the signal component that oo0 fills. */
package com.google.android.gms.internal.ads;

abstract class kg2 {
	public abstract df2 a();

	public abstract ct2 b();
}
