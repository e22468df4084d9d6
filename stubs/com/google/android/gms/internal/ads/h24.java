/* Stand-in for an ad SDK internal class: a map builder: its provider gives the map of each key to its provider's value. */
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

final class h24 {
	private final Map<Object, s24> entries;

	h24(int capacity) {
		entries = new LinkedHashMap<Object, s24>(capacity);
	}

	h24 b(Object key, s24 provider) {
		entries.put(key, provider);
		return this;
	}

	s24 c() {
		Map<Object, s24> added = new LinkedHashMap<Object, s24>(entries);
		return () -> {
			Map<Object, Object> values = new LinkedHashMap<Object, Object>();
			for (Map.Entry<Object, s24> entry : added.entrySet()) {
				values.put(entry.getKey(), entry.getValue().zzb());
			}
			return values;
		};
	}
}
