package com.jalrator.framework;

public interface Music {

	/**
	 * Starts playing; after stop it plays again from the beginning.
	 */
	void play();

	void stop();

	void setLooping(boolean looping);

	void setVolume(float volume);
}
