/*
 * Starts the app by giving Constants the assets and the files directory, making the frame view,
 * loading the saved settings and showing the view; pausing saves the settings again.
 */
package com.ixdaria.mountain_free;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Constants.astMgr = getAssets();
		Constants.root_directory = getFilesDir().getAbsolutePath();
		// reset_action hands the frames to the view, so it is made before the state is loaded.
		Constants.zombie = new VView(this);
		Constants.load_state();
		setContentView(Constants.zombie);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// load_state brings the settings back at the next start.
		Constants.save_state();
	}
}
