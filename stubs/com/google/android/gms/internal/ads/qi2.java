/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

final class qi2 implements af2 {
	final wb3 a;

	qi2(wb3 a) {
		this.a = a;
	}
}
