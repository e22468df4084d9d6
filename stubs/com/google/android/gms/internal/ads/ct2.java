/* Stand-in for an ad SDK internal class: the request pipeline: its clock, executor and stages. */
package com.google.android.gms.internal.ads;

final class ct2 {
	final vr2 a;
	final Object b;
	final Object c;

	ct2(vr2 a, Object b, Object c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
