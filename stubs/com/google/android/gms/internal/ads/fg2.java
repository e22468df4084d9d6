/* Stand-in for an ad SDK internal class: a read of the request config. */
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

final class fg2 {
	static PackageInfo a(yf2 config) {
		return config.g;
	}
}
