/* Stand-in for the ad SDK's banner view: a plain View that keeps its size, unit id and request; it loads no ads. */
package adsdk;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
	public BannerSize adSize;
	public String adUnitId;
	public BannerRequest request;

	public BannerView(Context context) {
		super(context);
	}

	public void setAdSize(BannerSize size) {
		adSize = size;
	}

	public void setAdUnitId(String unitId) {
		adUnitId = unitId;
	}

	public void loadAd(BannerRequest adRequest) {
		request = adRequest;
	}
}
