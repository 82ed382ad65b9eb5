package com.jalrator.framework;

import java.util.List;

/**
 * Touches in the game's coordinates (800x480).
 */
public interface Input {

	class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
		public int pointer;
	}

	boolean isTouchDown(int pointer);

	int getTouchX(int pointer);

	int getTouchY(int pointer);

	/**
	 * The touch events since the last call.
	 */
	List<TouchEvent> getTouchEvents();
}
