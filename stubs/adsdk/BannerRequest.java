/* Stand-in for the ad SDK's ad request and its builder. */
package adsdk;

public final class BannerRequest {

	public static final class Builder {
		public BannerRequest build() {
			return new BannerRequest();
		}
	}
}
