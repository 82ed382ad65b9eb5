/*
 * Wraps a decoded Bitmap and reports its size.
 */
package com.jalrator.framework.implementation;

import android.graphics.Bitmap;

import com.jalrator.framework.Image;

class AndroidImage implements Image {
	/**
	 * Package-visible so AndroidGraphics can draw the bitmap after a cast.
	 */
	final Bitmap bitmap;

	AndroidImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return bitmap.getHeight();
	}
}
