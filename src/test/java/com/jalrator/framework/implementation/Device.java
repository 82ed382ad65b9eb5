package com.jalrator.framework.implementation;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jalrator.framework.Music;
import com.mivivik.game.TmntGame;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * The device's part in the tests: starts the game, sends touches and the back key in the game's
 * 800x480 coordinates, and reads what the framework holds.
 */
public final class Device {

	private Device() {
	}

	/** Starts TmntGame as Android does; its own loop runs until the activity pauses. */
	public static ActivityController<TmntGame> start() {
		// the media that the device's player reads: a second of sound for each file
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(TmntGame.class).setup();
	}

	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(10);
		}
	}

	/** Runs the current screen's update and paint, as one pass of the stopped loop would. */
	public static void step(AndroidGame game, int passes) {
		for (int i = 0; i < passes; i++) {
			game.getCurrentScreen().update(0.02f);
			game.getCurrentScreen().paint(0.02f);
		}
	}

	public static void touch(AndroidGame game, int action, int x, int y) {
		float viewX = x * game.renderView.getWidth() / (float) AndroidGame.FRAME_WIDTH;
		float viewY = y * game.renderView.getHeight() / (float) AndroidGame.FRAME_HEIGHT;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
		game.renderView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A press and release at x, y, then one pass that reads it. */
	public static void tap(AndroidGame game, int x, int y) {
		touch(game, MotionEvent.ACTION_DOWN, x, y);
		touch(game, MotionEvent.ACTION_UP, x, y);
		step(game, 1);
	}

	public static void back(AndroidGame game) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	public static boolean isPlaying(Music music) {
		return ((AndroidMusic) music).mediaPlayer.isPlaying();
	}

	public static int pixel(AndroidGame game, int x, int y) {
		return game.frameBuffer.getPixel(x, y);
	}
}
