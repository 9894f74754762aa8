/*
 * Stand-in for com.theappguruz.imagezoom.ImageViewTouch, which no registry serves. The pinch zoom
 * is the served it.sephiroth.android.library.imagezoom.ImageViewTouch; this class only adds the
 * one member that PhotoCommnFragment calls.
 */
package com.theappguruz.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

public class ImageViewTouch extends it.sephiroth.android.library.imagezoom.ImageViewTouch {

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the bitmap turned by rotation degrees; reset brings the zoom back to fit, otherwise
	 * the current zoom and position stay.
	 */
	public void setImageBitmapReset(Bitmap bitmap, int rotation, boolean reset) {
		if (rotation != 0) {
			Matrix turn = new Matrix();
			turn.postRotate(rotation);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
		}
		setImageBitmap(bitmap, reset ? null : getDisplayMatrix(), ZOOM_INVALID, ZOOM_INVALID);
	}
}
