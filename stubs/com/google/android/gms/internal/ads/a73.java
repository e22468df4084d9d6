/* Stand-in for an ad SDK internal class: an ordered list of sources. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class a73 {
	final List<af2> a = new ArrayList<af2>();

	static a73 E(af2 a, af2 b, af2 c, af2 d, af2 e, af2 f, af2... rest) {
		a73 list = new a73();
		Collections.addAll(list.a, a, b, c, d, e, f);
		Collections.addAll(list.a, rest);
		return list;
	}
}
