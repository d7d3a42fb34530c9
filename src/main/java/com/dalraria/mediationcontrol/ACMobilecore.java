/*
 * Wraps the MobileCore SDK behind Init, isAvailable, showInterstitial and cacheInterstitial,
 * running each SDK call on the activity's UI thread. Init must come first: it stores the activity
 * that later methods post to, and it registers an event listener that refreshes offers whenever a
 * unit is not ready. An optional closeAdListener is told when an interstitial closes, through
 * either the dismissed event or the show callback.
 */
package com.dalraria.mediationcontrol;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class ACMobilecore { 
	private Activity activity;
	private String dev_Hash = "";
	private boolean isAvailable = false;


	/**
	 * May stay null; every call site checks it before use.
	 */
	closeAdListener listener;
	public interface closeAdListener {//when ad close, call this
		 void onAdClose() ;
	}
	public void setListener(closeAdListener listener) {
	    this.listener=listener;
	}
	
	public void Init(String devHash, Activity p_activity) {
		
		activity = p_activity;
		dev_Hash = devHash;


		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				// Any Exception or Error thrown during setup is swallowed, so Init can return with
				// the SDK unconfigured and nothing reported.
				try{
					// Pass an AdUnitEventListener to know when ad units are ready

					AdUnitEventListener statusListener = new AdUnitEventListener() {

						@Override
						public void onAdUnitEvent(
								com.ironsource.mobilcore.MobileCore.AD_UNITS adUnits,
								com.ironsource.mobilcore.AdUnitEventListener.EVENT_TYPE eventType) {
							// Each not-ready event triggers another refresh, so loading is retried
							// every time a unit fails.
							if (eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_NOT_READY) {

								Log.d("Test List: ", "Mobilecore Ad Load Failed");
								Log.d("Test List: ", "cacheInterstitial");
								MobileCore.refreshOffers();
							}

							if (eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY) {
								Log.d("Test List: ", "Mobilecore Ad Cached");
							}

							if (eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED) {
								if(listener != null){
									listener.onAdClose();
								}
							}
						}
					};

					// Create mobile core configuration
					MobileCore.init(activity, dev_Hash, MobileCore.LOG_TYPE.DEBUG,
							MobileCore.AD_UNITS.ALL_UNITS);

					// Set the AdUnitEventListener
					MobileCore.setAdUnitEventListener(statusListener);
					
					//Loading
					MobileCore.refreshOffers();

	
				}catch(Exception | Error e){}
			}
		});
	}

	public void showInterstitial() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Confirmation also reaches the close listener, alongside the dismissed event
				// handled in Init.
				CallbackResponse callbackResponse = new CallbackResponse() {
							            @Override
							            public void onConfirmation(CallbackResponse.TYPE type) {
							            	if(listener != null){
							            		listener.onAdClose();
							            	}
							            }
							        };
						        // 	Start the Interstitial ad
							        MobileCore.showInterstitial(activity, callbackResponse);
				// Refreshes right after showing, so offers start loading for the next request.
				MobileCore.refreshOffers();
				Log.d("Test List: ", "MC showOfferWall");
			}
		});
		
	}
	
	public boolean isAvailable() {

		isAvailable = false;
		// Locks and notifies on itself, the same object the caller waits on.
		final Runnable r = new Runnable() {
			@Override
			public void run() {
				synchronized (this) {
					isAvailable = MobileCore.isInterstitialReady();
					notify();
				}
			}
		};

		// The caller holds r's monitor before posting it, so the runnable cannot run its notify
		// until wait releases the monitor, and the signal is not lost.
		synchronized (r) {

			try {
				activity.runOnUiThread(r);
				r.wait();
				} catch (Exception e) {
			}
		}

		return isAvailable;
	}

	public void cacheInterstitial() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MobileCore.refreshOffers();
			}
		});
		
	}
}
