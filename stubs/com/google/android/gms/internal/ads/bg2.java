/* Stand-in for an ad SDK internal class: a read of the request config. */
package com.google.android.gms.internal.ads;

import java.util.List;

final class bg2 {
	static List<String> a(yf2 config) {
		return config.e;
	}
}
