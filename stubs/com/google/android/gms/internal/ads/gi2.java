/* Stand-in for an ad SDK internal class: a source run with its scheduler. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

final class gi2 implements af2 {
	final af2 a;
	final ScheduledExecutorService b;

	gi2(af2 a, ScheduledExecutorService b) {
		this.a = a;
		this.b = b;
	}

	static af2 a(af2 source, yc2 policy, ScheduledExecutorService scheduler, int flags) {
		return new gi2(source, scheduler);
	}

	static af2 b(af2 source, ScheduledExecutorService scheduler) {
		return new gi2(source, scheduler);
	}

	static af2 c(af2 source, ScheduledExecutorService scheduler) {
		return new gi2(source, scheduler);
	}
}
