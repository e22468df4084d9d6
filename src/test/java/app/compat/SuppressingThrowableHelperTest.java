/*
 * Checks that addSuppressed attaches the second exception to the first. A null for either argument
 * must throw NullPointerException whose message ends with that argument's name: 'cause' for the
 * first and 'exception' for the second.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SuppressingThrowableHelperTest {
	final SuppressingThrowableHelper helper = new SuppressingThrowableHelper();

	@Test
	public void attachesTheSuppressedException() {
		Exception cause = new Exception("cause");
		Exception suppressed = new Exception("suppressed");
		helper.addSuppressed(cause, suppressed);
		assertArrayEquals(new Throwable[] {suppressed}, cause.getSuppressed());
	}

	@Test
	public void refusesNulls() {
		Exception other = new Exception();
		assertTrue(assertThrows(NullPointerException.class, () -> helper.addSuppressed(null, other)).getMessage().endsWith("cause"));
		assertTrue(assertThrows(NullPointerException.class, () -> helper.addSuppressed(other, null)).getMessage().endsWith("exception"));
	}
}
