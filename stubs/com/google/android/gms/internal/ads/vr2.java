/* Stand-in for an ad SDK internal class: the pipeline's clock. */
package com.google.android.gms.internal.ads;

final class vr2 {
	static vr2 a() {
		return new vr2();
	}
}
