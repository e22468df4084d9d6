/* Stand-in for the ad client's internal error record, turned into the public AdError. */
package adclient;

import adsdk.AdError;

public class AdErrorInfo {
	public final int code;
	public final String message;

	public AdErrorInfo(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public AdError toError() {
		return new AdError(code, message);
	}
}
