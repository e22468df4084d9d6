/* Stand-in for the ad client's flag store: a flag's value is its default unless set. */
package adclient;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.ads.gr;

public final class ClientFlags {
	private static final ClientFlags INSTANCE = new ClientFlags();
	private final Map<gr, Object> values = new HashMap<gr, Object>();

	public static ClientFlags instance() {
		return INSTANCE;
	}

	public synchronized Object lookup(gr flag) {
		return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
	}

	public synchronized void set(gr flag, Object value) {
		values.put(flag, value);
	}
}
