/*
 * Checks the framework classes on a Robolectric device with the render loop stopped: touch scaling
 * and types, a private file round trip, and music that plays again after stop. Each test gets a
 * freshly started game, which is destroyed afterwards.
 */
package com.jalrator.framework.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.jalrator.framework.Input.TouchEvent;
import com.jalrator.framework.Music;
import com.mivivik.game.TmntGame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	private ActivityController<TmntGame> controller;
	private AndroidGame game;

	@Before
	public void startGame() {
		controller = Device.start();
		game = controller.get();
		// the loop stops, so that no screen takes the touches
		controller.pause();
	}

	@After
	public void stopGame() {
		controller.destroy();
	}

	@Test
	public void touchesComeOutInGameCoordinatesWithTheirType() {
		// Drains whatever start-up queued, so only this test's touches are counted.
		game.getInput().getTouchEvents();
		Device.touch(game, MotionEvent.ACTION_DOWN, 700, 400);
		assertTrue(game.getInput().isTouchDown(0));
		Device.touch(game, MotionEvent.ACTION_UP, 700, 400);
		assertFalse(game.getInput().isTouchDown(0));

		List<TouchEvent> events = game.getInput().getTouchEvents();
		assertEquals(2, events.size());
		assertEquals(TouchEvent.TOUCH_DOWN, events.get(0).type);
		// Type 1 is TOUCH_UP.
		assertEquals(1, events.get(1).type);
		// The delta of 3 allows for the float scaling to the view and back, cut to whole pixels.
		assertEquals(700, events.get(1).x, 3);
		assertEquals(400, events.get(1).y, 3);
		// Reading emptied the queue.
		assertTrue(game.getInput().getTouchEvents().isEmpty());
	}

	@Test
	public void aWrittenFileReadsBack() throws Exception {
		// writeFile and readFile share the app's private storage, so the written bytes come back
		// under the same name.
		try (OutputStream out = game.getFileIO().writeFile("score.txt")) {
			out.write("1200".getBytes(StandardCharsets.UTF_8));
		}
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(game.getFileIO().readFile("score.txt"), StandardCharsets.UTF_8))) {
			assertEquals("1200", in.readLine());
		}
	}

	@Test
	public void musicPlaysAgainAfterStop() {
		// Device.start gives every file a second of media, so the player can prepare and play.
		Music theme = game.getAudio().createMusic("Sounds/theme.wav");
		theme.play();
		assertTrue(Device.isPlaying(theme));
		theme.stop();
		assertFalse(Device.isPlaying(theme));
		theme.play();
		assertTrue(Device.isPlaying(theme));
	}
}
