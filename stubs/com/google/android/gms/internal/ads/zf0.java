/* Stand-in for an ad SDK internal class: the ad SDK's executors. */
package com.google.android.gms.internal.ads;

final class zf0 {
	/** Runs each task on the calling thread. */
	static final wb3 a = Runnable::run;
}
