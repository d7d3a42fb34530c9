package com.dalraria.mediationcontrol;

import android.app.Activity;
import android.util.Log;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.concurrent.FutureTask;

public class ACAdcolony {
	private Activity activity;
	private String appid = "",zoneid="";
	private boolean isAvailable = false;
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
	 * Runs the readiness check on the UI thread and waits for it, so the result is current.
	 */
	public boolean isAvailable() {

		

		FutureTask<Object> check = new FutureTask<Object>(new Runnable() {
			@Override
			public void run() {
				isAvailable = ad.isReady();
			}
		}, null);
		activity.runOnUiThread(check);
		try {
			check.get();
		} catch (Exception e) {
		}

		return isAvailable;
		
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
