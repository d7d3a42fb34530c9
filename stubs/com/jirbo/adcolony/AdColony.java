// Stand-in for the AdColony ad SDK, which no registry serves: no network and no real ads.
// configure records the zones whose video ads are then ready.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;

public class AdColony {
	static final HashSet<String> zones = new HashSet<String>();

	public static void configure(Activity activity, String options, String appId, String... zoneIds) {
		// Only records zones; no download or setup.
		zones.addAll(Arrays.asList(zoneIds));
	}
}
