/* Stand-in for an ad SDK internal class: another source wrapper with a scheduler. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

final class hi2 {
	static af2 a(af2 source, ScheduledExecutorService scheduler) {
		return gi2.b(source, scheduler);
	}
}
