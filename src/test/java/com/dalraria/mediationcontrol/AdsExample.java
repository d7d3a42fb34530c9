/*
 * Runs each ad wrapper once against the SDK stubs and prints what happens: whether an ad is
 * available, the close callbacks, and the SDK log lines, which ShadowLog copies to stdout. It ends
 * by queueing one close event on a DelayedDispatcher and printing the Transmitter lines sent once
 * its thread has ended.
 */
package com.dalraria.mediationcontrol;

import android.app.Activity;

import io.presage.dispatch.DelayedDispatcher;
import io.presage.dispatch.DelayedDispatcherTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The libraries' example, with a plain Activity as the host. Run as: mvn test -Dtest=AdsExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {
	@Test
	public void Run() throws Exception {
		// With the stream set, the stubs' Log.d and Log.i lines appear in the output next to the
		// printlns.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		ACMopub mopub = new ACMopub();
		mopub.setListener(() -> System.out.println("ACMopub: onAdClose"));
		mopub.Init("example-ad-unit", activity);
		// As in AdWrappersTest, the check runs on a worker thread so that the main looper can run
		// what isAvailable posts.
		System.out.println("ACMopub available: " + AdWrappersTest.AvailableFromWorker(mopub::isAvailable));
		mopub.showInterstitial();

		ACMobilecore mobilecore = new ACMobilecore();
		mobilecore.setListener(() -> System.out.println("ACMobilecore: onAdClose"));
		mobilecore.Init("example-dev-hash", activity);
		System.out.println("ACMobilecore available: " + AdWrappersTest.AvailableFromWorker(mobilecore::isAvailable));
		mobilecore.showInterstitial();

		// On the UI thread the check runs at once, so this answer is current.
		ACAdcolony adcolony = new ACAdcolony();
		adcolony.Init("example-app", "example-zone", activity);
		System.out.println("ACAdcolony available: " + adcolony.isAvailable());
		adcolony.showInterstitial();

		// sentAfterFlush waits for the dispatcher's thread to end before it reads the log, so this
		// prints the full list of sent lines.
		System.out.println("DelayedDispatcher fed \"close\" sent: "
				+ DelayedDispatcherTest.sentAfterFlush(new DelayedDispatcher(), "close"));
	}
}
