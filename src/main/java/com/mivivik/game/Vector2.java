package com.mivivik.game;

/**
 * A 2D vector of floats.
 */
public class Vector2 {
    public float x;
    public float y;

    public Vector2() {
        this(0, 0);
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Scales the vector to length 1; a zero vector stays as it is.
     */
    public void normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        if (length != 0) {
            x /= length;
            y /= length;
        }
    }
}
