/* Stand-in for an ad SDK internal class: a set builder: its provider gives the set of its providers' values. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class o24 {
	private final List<s24> providers;

	o24(int capacity) {
		providers = new ArrayList<s24>(capacity);
	}

	void a(s24 provider) {
		providers.add(provider);
	}

	s24 c() {
		List<s24> added = new ArrayList<s24>(providers);
		return () -> {
			Set<Object> values = new LinkedHashSet<Object>();
			for (s24 provider : added) {
				values.add(provider.zzb());
			}
			return values;
		};
	}
}
