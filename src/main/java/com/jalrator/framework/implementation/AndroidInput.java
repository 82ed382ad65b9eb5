/*
 * Acts as the view's touch listener. onTouch runs on the UI thread: it scales each pointer to the
 * game's size, keeps the latest state per pointer id and queues events, which the game thread then
 * reads. Every public method is synchronized on the one instance, so each thread sees whole
 * updates.
 */
package com.jalrator.framework.implementation;

import android.view.MotionEvent;
import android.view.View;

import com.jalrator.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-touch from the view, scaled from the view's size to the game's frame.
 */
class AndroidInput implements Input, View.OnTouchListener {
	static final int MAX_TOUCHPOINTS = 10;

	private final boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
	private final int[] touchX = new int[MAX_TOUCHPOINTS];
	private final int[] touchY = new int[MAX_TOUCHPOINTS];
	private final int width;
	private final int height;
	private List<TouchEvent> touchEventsBuffer = new ArrayList<>();

	AndroidInput(View view, int width, int height) {
		this.width = width;
		this.height = height;
		view.setOnTouchListener(this);
	}

	@Override
	public synchronized boolean onTouch(View v, MotionEvent event) {
		// A 1600x960 view gives a scale of 0.5, so a touch at 1400, 800 becomes 700, 400. Before
		// layout the view's size is 0, and the scale stays 1.
		float scaleX = v.getWidth() > 0 ? (float) width / v.getWidth() : 1;
		float scaleY = v.getHeight() > 0 ? (float) height / v.getHeight() : 1;
		int action = event.getActionMasked();
		int actionIndex = event.getActionIndex();

		for (int i = 0; i < event.getPointerCount(); i++) {
			int pointerId = event.getPointerId(i);
			// Ids of 10 and above are dropped, since the per-pointer arrays have 10 slots.
			if (pointerId >= MAX_TOUCHPOINTS)
				continue;

			int type;
			// A move reports every pointer as dragged. Any other action concerns only the pointer
			// at the action index, and cancel counts as a release.
			if (action == MotionEvent.ACTION_MOVE)
				type = TouchEvent.TOUCH_DRAGGED;
			else if (i != actionIndex)
				continue;
			else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
				type = TouchEvent.TOUCH_DOWN;
			else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
					|| action == MotionEvent.ACTION_CANCEL)
				type = TouchEvent.TOUCH_UP;
			else
				continue;

			TouchEvent touchEvent = new TouchEvent();
			touchEvent.type = type;
			touchEvent.pointer = pointerId;
			touchEvent.x = touchX[pointerId] = (int) (event.getX(i) * scaleX);
			touchEvent.y = touchY[pointerId] = (int) (event.getY(i) * scaleY);
			isTouched[pointerId] = type != TouchEvent.TOUCH_UP;
			touchEventsBuffer.add(touchEvent);
		}
		return true;
	}

	@Override
	public synchronized boolean isTouchDown(int pointer) {
		return isTouched[pointer];
	}

	@Override
	public synchronized int getTouchX(int pointer) {
		return touchX[pointer];
	}

	@Override
	public synchronized int getTouchY(int pointer) {
		return touchY[pointer];
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		// Hands over the filled list and starts a new one, so each event is returned once and a
		// second call gets an empty list.
		List<TouchEvent> touchEvents = touchEventsBuffer;
		touchEventsBuffer = new ArrayList<>();
		return touchEvents;
	}
}
