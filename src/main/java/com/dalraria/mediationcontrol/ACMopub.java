/*
 * Drives one MoPub interstitial for a single ad unit and acts as its own listener. Init creates
 * and loads the ad on the UI thread; the other methods post to that thread and use the ad, so they
 * rely on Init having run. When the ad is dismissed, the optional closeAdListener is told and a
 * new load starts.
 */
package com.dalraria.mediationcontrol;

import android.app.Activity;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class ACMopub implements MoPubInterstitial.InterstitialAdListener{
	private MoPubInterstitial mInterstitial;
	private Activity activity;
	private String _ad_unit_id;
	private boolean isAvailable = false;
	
	
	
	closeAdListener listener;
	public interface closeAdListener {//when ad close, call this
		 void onAdClose() ;
	}
	public void setListener(closeAdListener listener) {
	    this.listener=listener;
	}
	
	@Override
	public void onInterstitialLoaded(MoPubInterstitial arg0) {
		Log.d("Test List: ", "Mopub onInterstitialLoaded");
	}
	
	public void Init(String ad_unit_id, Activity p_activity) {
		activity = p_activity;
		_ad_unit_id = ad_unit_id;
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mInterstitial = new MoPubInterstitial(activity, _ad_unit_id);
				mInterstitial.setInterstitialAdListener(ACMopub.this);		
				mInterstitial.load();
				Log.d("Test List: ", "Mopub initialized");
			}
		});
	}

	/**
	 * Blocks the caller until the UI thread has read mInterstitial.isReady(). Holding r's monitor
	 * before posting means the runnable's notify cannot fire before wait begins.
	 */
	public boolean isAvailable() {

		isAvailable = false;
		final Runnable r = new Runnable() {
			@Override
			public void run() {
				synchronized (this) {
					isAvailable = mInterstitial.isReady();
					notify();
				}
			}
		};

		synchronized (r) {

			try {
				activity.runOnUiThread(r);
				r.wait();
				} catch (Exception e) {
			}
		}

		return isAvailable;
	}

	public void showInterstitial() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mInterstitial.show();
				Log.d("Test List: ", "Mopub showInterstitial");
			}
		});
	}

	public void cacheInterstitial() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mInterstitial.load();
			}
		});
	}
	
	
	
	
	
	
	@Override
	public void onInterstitialClicked(MoPubInterstitial arg0) {
		Log.d("Test List: ", "Mopub onInterstitialClicked");
		
	}
	
	@Override
	public void onInterstitialDismissed(MoPubInterstitial arg0) {
		
		Log.d("Test List: ", "Mopub onInterstitialDismissed");
		if(listener != null){
			listener.onAdClose();
		}
		// Reloads after each dismissal, so a fresh ad starts loading without a separate
		// cacheInterstitial call.
		mInterstitial.load();
	}
	
	@Override
	public void onInterstitialFailed(MoPubInterstitial arg0,
			MoPubErrorCode arg1) {
		
		// A failed load is only logged; no retry starts here.
		Log.d("Test List: ", "Mopub onInterstitialFailed");
	}
	
	
	@Override
	public void onInterstitialShown(MoPubInterstitial arg0) {
		Log.d("Test List: ", "Mopub onInterstitialShown");
	}

}
