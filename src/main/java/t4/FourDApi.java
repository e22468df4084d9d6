/*
 * Keeps the app's state in static fields that the activities and the fetch code read and write
 * directly, so values such as loaded, jliveRetry and historyJson outlive any one screen and must
 * be reset by hand, as AppTest does before each test. queryParams gives the device and version
 * query that request URLs append, and parseCheckResponse copies the first draw4d entry of a check
 * response into lastDrawDate and currentDrawId.
 */
package t4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import com.alvilin.fourd.HistoryActivity;
import com.alvilin.fourd.MainActivity;
import com.alvilin.fourd.ResultActivity;
import com.alvilin.fourd.SearchActivity;

/**
 * The app's shared state: its screens, the service's hosts and URLs, the live draw, and helpers.
 */
public class FourDApi {

	/** Receives the body of a request of type 2. */
	public interface ResponseListener {
		void onResponse(String response);
	}

	public static Context mainContext;
	public static MainActivity mainActivity;
	public static ResultActivity resultActivity;
	public static HistoryActivity historyActivity;
	public static SearchActivity searchActivity;

	public static String apiHost = "";
	public static String liveApiUrl = "";
	/**
	 * One day's draw is requested as this URL, '?', queryParams() and '&d=' with a yyyyMMdd date,
	 * the form AppTest's resultQuery builds.
	 */
	public static String resultUrl = "";
	public static String historyUrl = "";
	public static String searchUrl = "";

	/**
	 * Null until set, in which case queryParams() sends 'did=null'.
	 */
	public static String deviceId;
	public static String versionCode = "";
	public static String versionName = "";

	public static String currentDrawId = "";
	public static String lastDrawDate = "";
	public static String historyJson = "";
	public static boolean jliveRetry = true;
	public static boolean drawAvailable = false;
	public static boolean loaded = false;

	public static int screenWidth;
	public static int screenHeight;
	public static Bitmap blankBitmap;
	public static ResponseListener responseListener;

	/**
	 * Computed once when the class loads, in the default time zone, so it stays the same if the
	 * app keeps running past midnight.
	 */
	public static String todayDate = new SimpleDateFormat("yyyyMMdd").format(new Date());

	/** The device/app query string every request carries. */
	public static String queryParams() {
		// Values are joined as they are, not URL-encoded: deviceId 'abc' and versionCode '1' give
		// 'did=abc&ver=1'.
		return "did=" + deviceId + "&ver=" + versionCode;
	}

	/** The value under key as a string, "" when missing. */
	public static String jsonString(JSONObject object, String key) {
		return object.optString(key, "");
	}

	/** Of a yyyyMMdd date: part 0 is the year, 1 the month, 2 the day. */
	public static String datePart(String date, int part) {
		// For '20261213', part 0 is substring(0, 4) '2026', part 1 substring(4, 6) '12' and part 2
		// substring(6, 8) '13'; on an eight-character date, part 3 throws
		// StringIndexOutOfBoundsException.
		if (part == 0) return date.substring(0, 4);
		return date.substring(2 + part * 2, 4 + part * 2);
	}

	public static Bitmap createBitmap(int width, int height, Drawable drawable, Bitmap.Config config) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, config);
		// setBounds changes the caller's drawable, which keeps these bounds after the call.
		drawable.setBounds(0, 0, width, height);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Takes the live draw's id and date; a body without a draw leaves currentDrawId empty. */
	public static void parseCheckResponse(String response) {
		// Cleared first so any parse failure leaves it empty; lastDrawDate is not cleared and
		// keeps its earlier value.
		currentDrawId = "";
		try {
			// A missing key or an empty draw4d array throws JSONException, which is caught below.
			JSONObject draw = new JSONObject(response).getJSONObject("result").getJSONArray("draw4d").getJSONObject(0);
			lastDrawDate = jsonString(draw, "date");
			currentDrawId = jsonString(draw, "id");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
