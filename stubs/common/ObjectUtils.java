/* Stand-in for the sign-in API's object helpers, handed on to the JDK's. */
package common;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectUtils {
	public static boolean equal(Object a, Object b) {
		return Objects.equals(a, b);
	}

	public static int hashOf(Object[] values) {
		return Arrays.hashCode(values);
	}
}
