/* Stand-in for the ad SDK's service locator: its error reporter keeps every report it is given. */
package adservices;

import java.util.ArrayList;
import java.util.List;

public final class AdServices {
	private static final ErrorReporter REPORTER = new ErrorReporter();

	public static ErrorReporter errorReporter() {
		return REPORTER;
	}

	public static final class ErrorReporter {
		public final List<Throwable> errors = new ArrayList<Throwable>();
		public final List<String> places = new ArrayList<String>();

		public synchronized void report(Throwable error, String place) {
			errors.add(error);
			places.add(place);
		}
	}
}
