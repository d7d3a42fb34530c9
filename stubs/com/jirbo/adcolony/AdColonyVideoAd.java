// Stand-in for the AdColony ad SDK's video ad (see AdColony): showing it writes a log line.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd {
	private final String zoneId;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public boolean isReady() {
		return AdColony.zones.contains(zoneId);
	}

	public void show() {
		// Only logs; AdColony plays a video.
		Log.d("AdColony", "video ad played in zone " + zoneId);
	}
}
