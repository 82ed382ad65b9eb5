/*
 * Runs the game in one Android activity. onCreate builds the 800x480 frame buffer and the services
 * that use it, the lifecycle callbacks start and stop the render loop around the screen's resume
 * and pause, and setScreen swaps screens. The screen field is volatile because the render thread
 * reads it.
 */
package com.jalrator.framework.implementation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.jalrator.framework.Audio;
import com.jalrator.framework.FileIO;
import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;
import com.jalrator.framework.Input;
import com.jalrator.framework.Screen;

/**
 * The game as an Android activity: full screen, an 800x480 frame buffer that the screens draw on,
 * and a render loop that shows it scaled to the view. The subclass gives the first screen.
 */
public abstract class AndroidGame extends Activity implements Game {
	static final int FRAME_WIDTH = 800;
	static final int FRAME_HEIGHT = 480;

	Bitmap frameBuffer;
	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	volatile Screen screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Created first, since the render view and the graphics draw on it.
		frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView, FRAME_WIDTH, FRAME_HEIGHT);
		screen = getInitScreen();
		setContentView(renderView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		screen.resume();
		renderView.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The loop thread is joined before the screen pauses, so no update runs during or after
		// pause; dispose follows only when the activity is finishing.
		renderView.pause();
		screen.pause();
		if (isFinishing())
			screen.dispose();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		this.screen.pause();
		this.screen.dispose();
		// The new screen resumes and gets one update of 0 seconds before it becomes current. The
		// loop then paints it, because run calls getCurrentScreen again after update.
		screen.resume();
		screen.update(0);
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}
}
