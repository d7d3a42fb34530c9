// Stand-in for the mobileCore ad SDK's interstitial callback (see MobileCore).
package com.ironsource.mobilcore;

public interface CallbackResponse {
	enum TYPE { AD_CLOSED }

	void onConfirmation(TYPE type);
}
