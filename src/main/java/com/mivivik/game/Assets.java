/*
 * Keeps the game's shared media and settings in static fields: the images, the theme music, two
 * sound effects, the mute flag, the chosen character and the level number.
 */
package com.mivivik.game;

import com.jalrator.framework.Image;
import com.jalrator.framework.Music;
import com.jalrator.framework.Sound;

public class Assets {

    public static Image button, menubg, selector, donatello, leonardo, michelangelo, raphael, gameoverScreen,
            pauseScreen, start, boss, level1_1, level1_2, level1_3, level2_1, level2_2, level2_3, level3_1, level3_2,
            level4_1, levelScreen, footWarrior, healthBar, dpad1, dpad2, nomute, mute;
    public static Music theme;

    public static Sound punch, damage;
    public static boolean Mute = false;
    public static CharacterType PlayerCharacter;
    public static int level = 0;

    /**
     * Creates only the theme music, looping at 0.3 volume, and the punch and damage sounds; those
     * fields stay null until this runs.
     */
    public static void load(TmntGame tmntGame) {

        theme = tmntGame.getAudio().createMusic("Sounds/theme.wav");
        theme.setLooping(true);
        theme.setVolume(0.3f);

        punch = tmntGame.getAudio().createSound("Sounds/punch.wav");
        damage = tmntGame.getAudio().createSound("Sounds/damage.wav");

    }

}
