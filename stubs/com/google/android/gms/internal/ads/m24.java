/* Stand-in for an ad SDK internal class: the null check on injected values. */
package com.google.android.gms.internal.ads;

import java.util.Objects;

final class m24 {
	static <T> T b(T value) {
		return Objects.requireNonNull(value);
	}
}
