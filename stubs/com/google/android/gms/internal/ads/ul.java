/* Stand-in for an ad SDK internal class: the full-screen content events that ll forwards. */
package com.google.android.gms.internal.ads;

import adclient.AdErrorInfo;

abstract class ul {
	public abstract void K0(AdErrorInfo error);

	public abstract void a();

	public abstract void b();

	public abstract void zzb();

	public abstract void zzc();
}
