/*
 * Creates the game's music and sound effects from file names.
 */
package com.jalrator.framework;

public interface Audio {

	Music createMusic(String file);

	Sound createSound(String file);
}
