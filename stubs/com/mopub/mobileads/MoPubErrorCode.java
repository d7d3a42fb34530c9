// Stand-in for the MoPub ad SDK's error codes (see MoPubInterstitial).
package com.mopub.mobileads;

public enum MoPubErrorCode {
	MISSING_AD_UNIT_ID
}
