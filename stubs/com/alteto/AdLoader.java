/* Stand-in for the Hodo ad SDK's ad request. There is no ad server here: a request always answers
 * "no ad" (HodoADView.onAdHide, which tells the view's listener). */
package com.alteto;

import android.content.Context;

import com.alteto.util.AdSettings;
import com.alteto.util.DeviceInfo;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class AdLoader {

	private final Context context;
	private final String adCode;
	private HodoADView adView;

	AdLoader(Context context, String adCode, HodoADView adView) {
		this.context = context;
		this.adCode = adCode;
		this.adView = adView;
	}

	final void setAdView(HodoADView adView) {
		this.adView = adView;
	}

	/** Asks for an ad for adCode; none arrives. */
	final void requestAd() {
		adView.onAdHide();
	}

	/** The banner request's parameters: ad code, device id and the visitor id the ad pages gave. */
	final String buildQuery() {
		return "adcode=" + URLEncoder.encode(adCode, StandardCharsets.UTF_8)
				+ "&udid=" + URLEncoder.encode(DeviceInfo.getDeviceUdid(context), StandardCharsets.UTF_8)
				+ "&vid=" + URLEncoder.encode(AdSettings.vid, StandardCharsets.UTF_8);
	}
}
