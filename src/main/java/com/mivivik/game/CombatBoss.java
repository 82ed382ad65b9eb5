/*
 * Holds one Boss animation: type, frame size, sheet row, frame rate and sprites. Its default frame
 * rate of zero must be replaced, since Boss divides by it.
 */
package com.mivivik.game;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class CombatBoss {
    public Boss.CombatTypes type;
    public Point frameSize;
    public int startPosition;
    public int frameRate;
    public List<Sprite> sprites;

    public CombatBoss() {
        type = Boss.CombatTypes.stand;
        frameSize = new Point(0, 0);
        startPosition = 0;
        frameRate = 0;
        sprites = new ArrayList<Sprite>();
    }
}
