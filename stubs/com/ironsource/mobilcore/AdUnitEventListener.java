// Stand-in for the mobileCore ad SDK's ad unit listener (see MobileCore).
package com.ironsource.mobilcore;

public interface AdUnitEventListener {
	enum EVENT_TYPE { AD_UNIT_NOT_READY, AD_UNIT_READY, AD_UNIT_DISMISSED }

	void onAdUnitEvent(MobileCore.AD_UNITS adUnits, EVENT_TYPE eventType);
}
