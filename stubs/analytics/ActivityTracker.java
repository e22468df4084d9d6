/* Stand-in for the analytics tracker: one for the app, it records each screen's start and stop. */
package analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ActivityTracker {
	private static ActivityTracker instance;
	public final List<String> events = new ArrayList<String>();

	public static synchronized ActivityTracker getInstance(Context context) {
		if (instance == null) instance = new ActivityTracker();
		return instance;
	}

	public synchronized void activityStart(Activity activity) {
		events.add("start " + activity.getClass().getSimpleName());
	}

	public synchronized void activityStop(Activity activity) {
		events.add("stop " + activity.getClass().getSimpleName());
	}
}
