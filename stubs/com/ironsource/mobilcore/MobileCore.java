// Stand-in for the mobileCore ad SDK, which no registry serves: no network and no real ads.
// An interstitial becomes ready on refreshOffers and is shown and closed at once.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { ALL_UNITS }

	private static AdUnitEventListener listener = null;
	private static boolean interstitialReady = false;

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		Log.d("MobileCore", "init " + devHash);
	}

	public static void setAdUnitEventListener(AdUnitEventListener eventListener) {
		listener = eventListener;
	}

	public static void refreshOffers() {
		interstitialReady = true;
		if (listener != null) {
			listener.onAdUnitEvent(AD_UNITS.ALL_UNITS, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
		}
	}

	public static boolean isInterstitialReady() {
		return interstitialReady;
	}

	public static void showInterstitial(Activity activity, CallbackResponse callback) {
		if (!interstitialReady) return;
		interstitialReady = false;
		Log.d("MobileCore", "interstitial shown and closed");
		// Here the close callback comes before this call returns, while in mobileCore the ad stays
		// on screen until the user closes it.
		callback.onConfirmation(CallbackResponse.TYPE.AD_CLOSED);
	}
}
