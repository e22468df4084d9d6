/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

import java.util.List;

final class oh2 implements af2 {
	final yq a;
	final wb3 b;
	final List c;

	oh2(yq a, wb3 b, List c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
