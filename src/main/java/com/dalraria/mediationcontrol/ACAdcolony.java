package com.dalraria.mediationcontrol;

import android.app.Activity;
import android.util.Log;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;

public class ACAdcolony {
	private Activity activity;
	private String appid = "",zoneid="";
	private boolean isAvaialble = false;
	AdColonyVideoAd ad;


	
	//TODO Init and cache happen at once
	public void Init(String app_id,String zone_id, Activity p_activity) {
		// ad is only assigned once the posted runnable has run on the UI thread.
		activity = p_activity;
		appid = app_id;
		zoneid = zone_id;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdColony.configure(activity, "version:1.0,store:google", appid, new String[] {zoneid});
				ad = new AdColonyVideoAd(zoneid);
			}
		});
	}

	/**
	 * Posts the readiness check to the UI thread and returns at once, so the result is the value
	 * stored by an earlier check, not by this one.
	 */
	public boolean isAvailable() {

		

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				isAvaialble = ad.isReady();
			}
		});

		return isAvaialble;
		
	}

	public void showInterstitial() {
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ad.show();
				Log.d("Test List: ", "AdColony showInterstitial");
			}
		});
	}

	public void cacheInterstitial() {
		// Nothing to do here.
	}
}
