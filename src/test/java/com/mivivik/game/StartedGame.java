package com.mivivik.game;

import com.jalrator.framework.implementation.AndroidGame;
import com.jalrator.framework.implementation.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Each test starts TmntGame and lets its loop run to the main menu; then the loop stops, and the
 * test goes on pass by pass with Device.step.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedGame {
    ActivityController<TmntGame> controller;
    AndroidGame game;

    @Before
    public void startGame() throws InterruptedException {
        Assets.PlayerCharacter = null;
        Assets.Mute = false;
        Assets.selector = null;
        controller = Device.start();
        game = controller.get();
        Device.waitFor(() -> game.getCurrentScreen() instanceof MainMenuScreen && Assets.selector != null);
        controller.pause();
    }

    @After
    public void stopGame() {
        controller.destroy();
    }

    /** Picks the character on the menu, starts, and begins the given level on LevelScreen. */
    GameScreen startLevel(CharacterType character, int level) {
        Device.tap(game, 130 + 180 * character.ordinal(), 235);
        Device.tap(game, 400, 405);
        Assets.level = level;
        Device.tap(game, 400, 240);
        return (GameScreen) game.getCurrentScreen();
    }
}
