/*
 * Holds one CombatType animation: frame size, start position, frame rate and sprites.
 */
package com.mivivik.game;

import android.graphics.Point;

import java.util.List;

public class Combat {
    public CombatType type;
    public Point frameSize;
    public int startPosition;
    public int frameRate;
    public List<Sprite> sprites;
}
