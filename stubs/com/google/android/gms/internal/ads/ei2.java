/* Stand-in for an ad SDK internal class: a signal source with nothing to hold. */
package com.google.android.gms.internal.ads;

final class ei2 implements af2 {
	static final ei2 a = new ei2();
}
