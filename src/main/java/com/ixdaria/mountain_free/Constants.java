/*
 * Holds app-wide settings and shared state: screen-scaled button rectangles, the current
 * background bitmap, and the persisted day/night and snow modes. load_state reads the two modes
 * from state.dat, fills frame_counts and calls reset_action. reset_action picks and decodes the
 * background asset and gives zombie its frame pattern. save_state re-applies the settings and
 * writes them back in the same order. astMgr, zombie and root_directory must be set before these
 * calls.
 */
package com.ixdaria.mountain_free;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;

public class Constants {
	/******************************************************************
	 * Constants
	 ******************************************************************/
	public final static int count_per_day = 3;
	public final static int image_height = 720;
	public final static int image_width = 1280;
	public final static int DAY = 0;
	public final static int NIGHT = 1;
	public final static int AUTO = 2;
	public final static int SNOW_OFF = 0;
	public final static int SNOW_ON = 1;
	
	static final String strNext = "Next";
	static final String strMute = "Mute";
	static final String strUnmute = "Unmute";
	static final String strPause = "Pause";
	static final String strUnpause = "Unpause";
	static final String strExit = "Exit";

	/******************************************************************
	 * Variables
	 ******************************************************************/
	public static Date start_date = new Date();

	public static int current_index = 0;
	public static int code = 0;
	public static boolean started = false;
	public static int daytime = DAY;
	public static int snow_state = SNOW_OFF;
	static Rect rtCenter = null;
	static Rect rtReset = null;
	static Rect rtPause = null;
	static Rect rtMute = null;
	static Rect rtExit = null;
	
	public static String strBackground = "Day/";
	public static VView zombie = null;
	public static Bitmap background = null;
	public static AssetManager astMgr = null;
	public static String root_directory = "";
	public static HashMap<String, Integer> frame_counts; 
	
	/**
	 * Scales rectangles from a 270 by 480 layout grid to the given size. For 1080 by 1920,
	 * rtCenter spans 400,1000 to 720,1220. Integer division rounds each edge down.
	 */
	static void generateButtonRects(int width, int height){
		rtCenter = new Rect(
				width * 100 / 270,
				height * 250 / 480,
				width * 180 / 270,
				height * 305 / 480);
		rtReset = new Rect(
				width * 185 / 270,
				height * 235 / 480,
				width * 185 / 270 + width * 70 / 270,
				height * 235 / 480 + height / 22);
		rtPause = new Rect(
				width * 4 / 27,
				height * 235 / 480,
				width * 4 / 27 + width * 70 / 270,
				height * 235 / 480 + height / 22);
		rtMute = new Rect(
				0,
				height * 460 / 480,
				width / 6 + 30,
				height * 480 / 480);
		rtExit = new Rect(
				width * 220 / 270,
				height * 440 / 480,
				width * 270 / 270,
				height * 480 / 480);
	}
	
	static String getDaytime(){
		// From 7am to 6pm is day
		Date now = new Date();
		// Uses local hours 7 through 17 as day, so 18:00 already counts as night.
		if (now.getHours() < 18 && now.getHours() >= 7) return "Day"; else return "Night";
	}
	
	static void reset_action() {
		if (daytime == DAY) strBackground = "Day"; 
		else if (daytime == NIGHT) strBackground = "Night";
		else if (daytime == AUTO) strBackground = getDaytime();
		
		// Night uses one image regardless of snow_state. For example, AUTO at 20:00 yields
		// Night/Night.jpg, while DAY with snow on yields Day/DayWeather.jpg.
		if (strBackground.contains("Day")) {
			if (snow_state == SNOW_OFF) strBackground += "/Day.jpg";
			else if (snow_state == SNOW_ON) strBackground += "/DayWeather.jpg";
		} else {
			strBackground += "/Night.jpg";
		}
		
		try {
			InputStream is = astMgr.open(strBackground);
			background = BitmapFactory.decodeStream(is);
			is.close();
		} catch(Exception e) {
			// If the asset cannot be opened, this returns before zombie's frames change, and the
			// earlier background stays in place.
			return;
		}
		
		if (snow_state == SNOW_OFF) {
			zombie.SetFileNames("Zombie/Mountain Zombies_%05d.png", frame_counts.get("Zombie"), 30);
		} else if (snow_state == SNOW_ON) {
			zombie.SetFileNames("Weather/Mountain Rain Zombies_%05d.png", frame_counts.get("Zombie"), 30);	
		}	
	}
	
	static void load_state() {
		// Reads daytime and then snow_state, the order save_state writes them. A missing or short
		// file prints the message and keeps any value not yet read.
		try (DataInputStream dis = new DataInputStream(new FileInputStream(root_directory + "/" + "state.dat"))) {
			daytime = dis.readInt();
			snow_state = dis.readInt();
		} catch(Exception ex) {
			System.out.println(ex.getMessage());
		}
		// Filled before reset_action, which reads the Zombie entry (295).
		frame_counts = new HashMap<String, Integer>();
		frame_counts.put("Zombie", 295);
		frame_counts.put("DayRain/", 169);
		frame_counts.put("Night/", 169);
		reset_action();
	}
	
	static void save_state() {
		// Applies the settings before writing, so the background matches what is saved.
		reset_action();
		try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(root_directory + "/" + "state.dat"))) {
			dos.writeInt(daytime);
			dos.writeInt(snow_state);
		} catch(Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

}
