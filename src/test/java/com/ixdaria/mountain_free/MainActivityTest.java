/*
 * Robolectric tests of the app's start. Each launches MainActivity, then checks through Constants
 * which background file was loaded, one masked pixel of it, and which frame pattern the view
 * plays. They cover every daytime and snow pair, settings saved on pause and loaded at the next
 * launch, and the button area that follows the view size. Daytime and snow are static, so Reset
 * puts them back before each test.
 */
package com.ixdaria.mountain_free;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * %05d pads the frame number to five digits, so frame 7 is "Zombie/Mountain
	 * Zombies_00007.png".
	 */
	static final String ZOMBIE = "Zombie/Mountain Zombies_%05d.png";
	static final String WEATHER = "Weather/Mountain Rain Zombies_%05d.png";

	@Before
	public void Reset() {
		Constants.daytime = Constants.DAY;
		Constants.snow_state = Constants.SNOW_OFF;
	}

	static ActivityController<MainActivity> Launch() {
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	static void AssertShows(String background, int color, String frames) {
		assertEquals(background, Constants.strBackground);
		// The mask keeps alpha and only the top four bits of each colour channel, so a pixel of
		// 0xFF83C4E7 still matches 0xFF80C0E0.
		assertEquals(color, Constants.background.getPixel(10, 10) & 0xFFF0F0F0);
		assertEquals(frames, Constants.zombie.format);
	}

	@Test
	public void StartShowsDayAndPlaysZombieFrames() {
		Launch();
		VView view = Constants.zombie;
		AssertShows("Day/Day.jpg", 0xFF80C0E0, ZOMBIE);
		assertEquals(295, view.count);
		assertEquals(30, view.fps);
		int frame = view.frame;
		// draw runs onDraw, which moves frame on by one; frame + 1 holds unless frame was count -
		// 1, which would wrap to 0.
		view.draw(new Canvas(Bitmap.createBitmap(270, 480, Bitmap.Config.ARGB_8888)));
		assertEquals(frame + 1, view.frame);
	}

	@Test
	public void EachDaytimeAndSnowPicksItsBackgroundAndFrames() {
		Launch();
		Object[][] cases = {
			{Constants.DAY, Constants.SNOW_ON, "Day/DayWeather.jpg", 0xFFD0D0D0, WEATHER},
			{Constants.NIGHT, Constants.SNOW_OFF, "Night/Night.jpg", 0xFF101030, ZOMBIE},
			{Constants.NIGHT, Constants.SNOW_ON, "Night/Night.jpg", 0xFF101030, WEATHER},
		};
		for (Object[] c : cases) {
			Constants.daytime = (Integer) c[0];
			Constants.snow_state = (Integer) c[1];
			// reset_action reads daytime and snow_state and sets the background and the view's
			// frames from them.
			Constants.reset_action();
			AssertShows((String) c[2], (Integer) c[3], (String) c[4]);
		}
	}

	@Test
	public void SettingsSavedOnPauseComeBackAndMissingStateKeepsValues() {
		// No state.dat yet: the values already set stay.
		Constants.daytime = Constants.NIGHT;
		ActivityController<MainActivity> first = Launch();
		AssertShows("Night/Night.jpg", 0xFF101030, ZOMBIE);
		Constants.daytime = Constants.DAY;
		Constants.snow_state = Constants.SNOW_ON;
		// Pausing runs onPause and so save_state, which writes the night-off values just replaced
		// by day and snow on.
		first.pause().stop().destroy();
		// Reset sets snow off, so snow on can only come back from the saved state.
		Reset();
		Launch();
		AssertShows("Day/DayWeather.jpg", 0xFFD0D0D0, WEATHER);
	}

	@Test
	public void ButtonRectsFollowTheViewSize() {
		Launch();
		Constants.zombie.layout(0, 0, 1080, 1920);
		// layout gives the view a new size, so onSizeChanged runs and generateButtonRects works
		// out rtCenter for 1080 x 1920.
		assertEquals(new Rect(400, 1000, 720, 1220), Constants.rtCenter);
	}
}
