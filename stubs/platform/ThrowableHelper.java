/* Stand-in for the runtime's platform helper: its addSuppressed is the fallback for older platforms. */
package platform;

public class ThrowableHelper {
	/** Calls Throwable.addSuppressed where the platform has it; elsewhere does nothing. */
	public void addSuppressed(Throwable cause, Throwable exception) {
		try {
			Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
		} catch (ReflectiveOperationException e) {
			// no addSuppressed on this platform
		}
	}
}
