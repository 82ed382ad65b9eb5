/*
 * Draws into the frame buffer through one Canvas bound to it. Images are decoded from assets as
 * ARGB_4444 bitmaps and drawn unscaled, either whole or as a source region placed at x, y.
 */
package com.jalrator.framework.implementation;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.jalrator.framework.Graphics;
import com.jalrator.framework.Image;

import java.io.IOException;
import java.io.InputStream;

class AndroidGraphics implements Graphics {
	private final AssetManager assets;
	private final Canvas canvas;
	private final Rect srcRect = new Rect();
	private final Rect dstRect = new Rect();

	AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	@Override
	public Image newImage(String fileName, ImageFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_4444;
		try (InputStream in = assets.open(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			// decodeStream returns null for data it can't decode, and this becomes an exception
			// that names the asset.
			if (bitmap == null)
				throw new RuntimeException("Couldn't decode bitmap from asset '" + fileName + "'");
			return new AndroidImage(bitmap);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
		}
	}

	@Override
	public void drawImage(Image image, int x, int y) {
		canvas.drawBitmap(((AndroidImage) image).bitmap, x, y, null);
	}

	@Override
	public void drawImage(Image image, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		// The destination is as big as the source, so regions are not scaled. For example, srcX
		// 100, srcY 0, 100 by 110 drawn at 80, 180 copies 100..200 x 0..110 to 80..180 x 180..290.
		dstRect.set(x, y, x + srcWidth, y + srcHeight);
		canvas.drawBitmap(((AndroidImage) image).bitmap, srcRect, dstRect, null);
	}

	@Override
	public void drawMirroredImage(Image image, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight,
			boolean mirrored) {
		if (!mirrored) {
			drawImage(image, x, y, srcX, srcY, srcWidth, srcHeight);
			return;
		}
		canvas.save();
		// Mirrors about the vertical line through the region's middle. For x 100 and width 40 the
		// pivot is 120, so 100 maps to 140 and 140 maps to 100, covering the same place; restore
		// undoes the flip for later draws.
		canvas.scale(-1, 1, x + srcWidth / 2f, y);
		drawImage(image, x, y, srcX, srcY, srcWidth, srcHeight);
		canvas.restore();
	}

	@Override
	public void drawARGB(int a, int r, int g, int b) {
		canvas.drawARGB(a, r, g, b);
	}

	@Override
	public void drawString(String text, int x, int y, Paint paint) {
		canvas.drawText(text, x, y, paint);
	}
}
