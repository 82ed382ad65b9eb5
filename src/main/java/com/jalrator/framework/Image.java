/*
 * A loaded picture whose pixel width and height the game reads.
 */
package com.jalrator.framework;

public interface Image {

	int getWidth();

	int getHeight();
}
