/*
 * Launches MainActivity under Robolectric, then prints the background file and the frame pattern,
 * count and rate that the settings loaded at start chose.
 */
package com.ixdaria.mountain_free;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host, as Android would, and prints what the screen shows.
 * Run as: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void Launch() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Constants.zombie is the view made in onCreate, so it can only be read after setup.
		VView view = Constants.zombie;
		System.out.println("background: " + Constants.strBackground);
		System.out.println("frames: " + view.format + ", " + view.count + " at " + view.fps + " fps");
	}
}
