package com.mivivik.game;

import com.jalrator.framework.Screen;
import com.jalrator.framework.implementation.AndroidGame;

/**
 * The launcher activity. It creates the music and sounds, and LoadingScreen is its first screen.
 */
public class TmntGame extends AndroidGame {

    @Override
    public Screen getInitScreen() {
        Assets.load(this);
        return new LoadingScreen(this);
    }

    @Override
    public void onBackPressed() {
        getCurrentScreen().backButton();
    }
}
