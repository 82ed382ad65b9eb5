package com.jalrator.framework;

/**
 * The running game: it hands out the device's services and shows one Screen at a time.
 */
public interface Game {

	Audio getAudio();

	Input getInput();

	FileIO getFileIO();

	Graphics getGraphics();

	/**
	 * Pauses and disposes the current screen, then resumes the new one and updates it once.
	 */
	void setScreen(Screen screen);

	Screen getCurrentScreen();

	/**
	 * The first screen, shown when the game starts.
	 */
	Screen getInitScreen();
}
