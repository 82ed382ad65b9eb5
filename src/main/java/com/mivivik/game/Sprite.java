/*
 * Per-frame data: source column index, plus collision and damage boxes kept as offset and size.
 */
package com.mivivik.game;

import android.graphics.Rect;

public class Sprite {
    public int currentFrame;
    public Rect collision;
    public Rect damage;
}
