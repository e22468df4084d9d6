/* Stand-in for an ad SDK internal class: the instream ad callback interface. */
package com.google.android.gms.internal.ads;

interface q00 {
	void D(int op);

	void b();
}
