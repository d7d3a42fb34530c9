// Stand-in for the MoPub ad SDK, which no registry serves: no network and no real ads.
// An ad unit id that isn't empty loads; a shown interstitial is closed at once.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);

		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

		void onInterstitialShown(MoPubInterstitial interstitial);

		void onInterstitialClicked(MoPubInterstitial interstitial);

		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	private final String adUnitId;
	private InterstitialAdListener listener;
	private boolean ready = false;

	public MoPubInterstitial(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		// No request here: ready depends only on the id; MoPub loads over the network and calls
		// back later.
		ready = !adUnitId.isEmpty();
		if (ready) listener.onInterstitialLoaded(this);
		else listener.onInterstitialFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (!ready) return;
		ready = false;
		listener.onInterstitialShown(this);
		listener.onInterstitialDismissed(this);
	}
}
