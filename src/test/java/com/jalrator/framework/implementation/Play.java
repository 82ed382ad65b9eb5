package com.jalrator.framework.implementation;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.mivivik.game.TmntGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The README's start command: the game with Robolectric as the device. It plays the touch file
 * given with -Dtouches, a line each: "X Y MS" presses X,Y of the 800x480 game for MS milliseconds,
 * "back" presses the back button. After each line it saves the frame buffer to target/play-N.png
 * and prints N and the current screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		ActivityController<TmntGame> controller = Device.start();
		AndroidGame game = controller.get();
		String touches = System.getProperty("touches");
		List<String> lines = touches == null ? List.of() : Files.readAllLines(Paths.get(touches));

		int n = 0;
		Thread.sleep(500);
		show(game, n);
		for (String line : lines) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			if (words[0].equals("back")) {
				Device.back(game);
			} else {
				int x = Integer.parseInt(words[0]);
				int y = Integer.parseInt(words[1]);
				Device.touch(game, MotionEvent.ACTION_DOWN, x, y);
				Thread.sleep(Long.parseLong(words[2]));
				Device.touch(game, MotionEvent.ACTION_UP, x, y);
			}
			Thread.sleep(300);
			show(game, ++n);
		}
		controller.pause();
	}

	private static void show(AndroidGame game, int n) throws Exception {
		Bitmap frame;
		synchronized (game.frameBuffer) {
			frame = game.frameBuffer.copy(Bitmap.Config.ARGB_8888, false);
		}
		try (OutputStream out = new FileOutputStream("target/play-" + n + ".png")) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(n + " " + game.getCurrentScreen().getClass().getSimpleName());
	}
}
