/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

final class ug2 implements af2 {
	final String a;
	final yl b;
	final te0 c;
	final ScheduledExecutorService d;
	final wb3 e;

	ug2(String a, yl b, te0 c, ScheduledExecutorService d, wb3 e) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
	}

	static af2 a(String a, yl b, te0 c, ScheduledExecutorService d, wb3 e) {
		return new ug2(a, b, c, d, e);
	}
}
