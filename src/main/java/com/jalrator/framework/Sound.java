/*
 * A short effect, played at the given volume on each call.
 */
package com.jalrator.framework;

public interface Sound {

	void play(float volume);
}
