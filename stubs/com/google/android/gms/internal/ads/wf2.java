/* Stand-in for an ad SDK internal class: a signal source. */
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

final class wf2 implements af2 {
	final je0 a;
	final wb3 b;
	final String c;
	final PackageInfo d;
	final int e;

	wf2(je0 a, wb3 b, String c, PackageInfo d, int e) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
	}
}
