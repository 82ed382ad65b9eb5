package com.jalrator.framework;

import android.graphics.Paint;

/**
 * Draws on the game's frame buffer, whose coordinates are the game's own (800x480).
 */
public interface Graphics {

	enum ImageFormat {
		ARGB4444
	}

	Image newImage(String fileName, ImageFormat format);

	void drawImage(Image image, int x, int y);

	/**
	 * Draws the source region srcX, srcY, srcWidth, srcHeight of the image at x, y.
	 */
	void drawImage(Image image, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

	/**
	 * Like the region form of drawImage; when mirrored is true the region is flipped left to right
	 * and still covers the same place.
	 */
	void drawMirroredImage(Image image, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight,
			boolean mirrored);

	/**
	 * Fills the whole frame buffer with the colour, blended by its alpha.
	 */
	void drawARGB(int a, int r, int g, int b);

	void drawString(String text, int x, int y, Paint paint);
}
