/* Stand-in for an ad SDK internal class: the request config. */
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

import java.util.List;

final class yf2 {
	final String a;
	final int b;
	final String c;
	final String d;
	final List<String> e;
	final String f;
	final PackageInfo g;

	yf2(String a, int b, String c, String d, List<String> e, String f, PackageInfo g) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
		this.g = g;
	}
}
