/* Stand-in for an ad SDK internal class: the flags RtbAdapterMap reads. */
package com.google.android.gms.internal.ads;

final class or {
	/** Whether ad unit patterns match case-insensitively. */
	static final gr t9 = new gr(Boolean.FALSE);
}
