/* Stand-in for the ad SDK's full-screen content callback: each event does nothing unless overridden. */
package adsdk;

public abstract class ContentCallback {
	public void onShowError(AdError error) {
	}

	public void onImpression() {
	}

	public void onShow() {
	}

	public void onClick() {
	}

	public void onDismiss() {
	}
}
