/*
 * Robolectric tests of the three ad wrappers against the ad SDK stubs. Each wrapper is set up with
 * a plain Activity, checked for an available ad and shown. The show is then checked through the
 * close listener or, for AdColony, through its log line. Availability is always asked from a
 * worker thread while the test thread runs the main looper.
 */
package com.dalraria.mediationcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The wrappers post their work to the UI thread, which is the test's thread here.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWrappersTest {
	/** Asks from a worker thread while the main looper answers, as isAvailable blocks until it has. */
	static boolean AvailableFromWorker(Callable<Boolean> isAvailable) throws Exception {
		FutureTask<Boolean> task = new FutureTask<Boolean>(isAvailable);
		new Thread(task).start();
		// Each idle runs what the worker's call has posted to the main looper; the loop ends only
		// when the future is done, and there is no timeout.
		while (!task.isDone()) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		// An exception thrown by isAvailable comes back out of get() wrapped in an
		// ExecutionException.
		return task.get();
	}

	/**
	 * JUnit makes a new instance for each test method, so every test gets its own Activity and a
	 * closed count that starts at 0.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	int closed = 0;

	@Test
	public void MopubLoadsShowsAndReloads() throws Exception {
		ACMopub ads = new ACMopub();
		ads.setListener(() -> closed++);
		ads.Init("mopub-unit", activity);
		assertTrue(AvailableFromWorker(ads::isAvailable));
		ads.showInterstitial();
		assertEquals(1, closed);
		// The stub clears ready when it shows an ad, so a second true here means the wrapper
		// loaded a new interstitial after the close.
		assertTrue(AvailableFromWorker(ads::isAvailable));

		ACMopub empty = new ACMopub();
		// An empty ad unit id makes the stub's load fail with MISSING_AD_UNIT_ID, so the wrapper
		// has to report that no ad is available.
		empty.Init("", activity);
		assertFalse(AvailableFromWorker(empty::isAvailable));
	}

	@Test
	public void MobilecoreLoadsAndShows() throws Exception {
		ACMobilecore ads = new ACMobilecore();
		ads.setListener(() -> closed++);
		ads.Init("dev-hash", activity);
		assertTrue(AvailableFromWorker(ads::isAvailable));
		ads.showInterstitial();
		assertEquals(1, closed);
	}

	@Test
	public void AdcolonyLoadsAndShows() throws Exception {
		ACAdcolony ads = new ACAdcolony();
		ads.Init("app", "zone", activity);
		assertTrue(AvailableFromWorker(ads::isAvailable));
		ads.showInterstitial();
		// The AdColony stub's show only writes this log line, and the zone id "zone" is why the
		// word appears twice.
		assertEquals("video ad played in zone zone", ShadowLog.getLogsForTag("AdColony").get(0).msg);
	}
}
