package com.jalrator.framework.implementation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The game loop: on every pass the current screen updates and paints the frame buffer, which is
 * then drawn scaled to the view wherever the surface is valid. A pass lasts at least FRAME_TIME
 * milliseconds, the time that GameScreen hands to each update.
 */
class AndroidFastRenderView extends SurfaceView implements Runnable {
	static final long FRAME_TIME = 20;

	private final AndroidGame game;
	private final Bitmap frameBuffer;
	private final SurfaceHolder holder;
	private Thread renderThread;
	private volatile boolean running;

	AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
		this.holder = getHolder();
	}

	void resume() {
		running = true;
		renderThread = new Thread(this, "render");
		renderThread.start();
	}

	@Override
	public void run() {
		Rect dstRect = new Rect();
		long startTime = System.nanoTime();
		while (running) {
			float deltaTime = (System.nanoTime() - startTime) / 1e9f;
			startTime = System.nanoTime();

			// Whoever reads the frame buffer locks it too, so it never sees half a frame.
			synchronized (frameBuffer) {
				game.getCurrentScreen().update(deltaTime);
				game.getCurrentScreen().paint(deltaTime);
			}

			Surface surface = holder.getSurface();
			if (surface != null && surface.isValid()) {
				Canvas canvas = holder.lockCanvas();
				if (canvas != null) {
					canvas.getClipBounds(dstRect);
					canvas.drawBitmap(frameBuffer, null, dstRect, null);
					holder.unlockCanvasAndPost(canvas);
				}
			}

			long rest = FRAME_TIME - (System.nanoTime() - startTime) / 1000000;
			if (rest > 0) {
				try {
					Thread.sleep(rest);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	void pause() {
		running = false;
		while (true) {
			try {
				renderThread.join();
				return;
			} catch (InterruptedException e) {
				// retry until the loop has ended
			}
		}
	}
}
