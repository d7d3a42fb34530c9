/*
 * Draws the background stretched over the whole view, then the current frame decoded from the
 * assets on top of it. Each draw moves on one frame and asks for the next draw 1000 / fps ms
 * later, so the sequence loops without stopping. SetFileNames swaps the sequence at any time.
 */
package com.ixdaria.mountain_free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.io.InputStream;

/**
 * Plays a frame sequence from the assets over Constants.background.
 */
public class VView extends View {
	String format = "";
	int count = 0;
	int fps = 30;
	int frame = 0;

	public VView(Context context) {
		super(context);
	}

	/**
	 * Frame n is the asset String.format(format, n), n from 0 to count - 1.
	 */
	public void SetFileNames(String format, int count, int fps) {
		this.format = format;
		this.count = count;
		this.fps = fps;
		// Starting again at frame 0 keeps a new, shorter sequence from being read past its own
		// count.
		frame = 0;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The button areas in Constants are worked out again each time this view changes size.
		Constants.generateButtonRects(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Rect screen = new Rect(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(Constants.background, null, screen, null);
		try {
			// A missing or undecodable asset is caught and printed, so that frame shows only the
			// background.
			InputStream is = Constants.astMgr.open(String.format(format, frame));
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			canvas.drawBitmap(bitmap, null, screen, null);
		} catch(Exception e) {
			System.out.println(e.getMessage());
		}
		// This wraps to 0 after count - 1, so with count 295 frame 294 is followed by 0; count
		// must be above 0 before the first draw, because % 0 throws.
		frame = (frame + 1) % count;
		// At the default 30 fps the delay is 1000 / 30 = 33 ms, which gives about 30 frames a
		// second.
		postInvalidateDelayed(1000 / fps);
	}
}
