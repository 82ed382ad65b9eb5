/*
 * Reports whether a rectangular on-screen button is held, by polling the input for pointers 0 to 7
 * on each call instead of reading the passed events.
 */
package com.mivivik.game;

import android.graphics.Point;
import android.graphics.Rect;

import com.jalrator.framework.Game;
import com.jalrator.framework.Input;

import java.util.List;

public class TouchButton {

    /**
     * Screen area of the button, tested against each held pointer.
     */
    private Rect rectangle;
    private boolean touchMode;
    Game game;
    private boolean isOn;

    public TouchButton(Rect rectangle,boolean touchMode,final Game game)
    {
        this.rectangle = rectangle;
        this.touchMode = touchMode;
        this.game = game;

        isOn = false;
    }

    /**
     * isOn is cleared on every call, so the result reflects only touches held right now. It
     * returns true if any of pointers 0 to 7 is down inside the rectangle; Rect.contains counts
     * the left and top edges as inside but not the right and bottom ones. The touchEvents list is
     * not read, and several fingers on the button still give a single true.
     */
    public boolean getState(List<Input.TouchEvent> touchEvents) {
        Point tp;

        isOn = false;
        if (game.getInput().isTouchDown(0)) {
            tp = new Point(game.getInput().getTouchX(0), game.getInput().getTouchY(0));
            if (rectangle.contains(tp.x, tp.y))
                isOn = true;
        }
        if (game.getInput().isTouchDown(1)) {
            tp = new Point(game.getInput().getTouchX(1), game.getInput().getTouchY(1));
            if (rectangle.contains(tp.x, tp.y))
                isOn = true;
        }
        if (game.getInput().isTouchDown(2)) {
            tp = new Point(game.getInput().getTouchX(2), game.getInput().getTouchY(2));
            if (rectangle.contains(tp.x, tp.y))
                isOn = true;
        }
        if (game.getInput().isTouchDown(3)) {
            tp = new Point(game.getInput().getTouchX(3), game.getInput().getTouchY(3));
            if (rectangle.contains(tp.x, tp.y))
                isOn = true;
        }
        if (game.getInput().isTouchDown(4)) {
            tp = new Point(game.getInput().getTouchX(4), game.getInput().getTouchY(4));
            if (rectangle.contains(tp.x, tp.y))
                isOn = true;
        }
        if (game.getInput().isTouchDown(5)) {
            tp = new Point(game.getInput().getTouchX(5), game.getInput().getTouchY(5));
            if (rectangle.contains(tp.x, tp.y))
                isOn = true;
        }
        if (game.getInput().isTouchDown(6)) {
            tp = new Point(game.getInput().getTouchX(6), game.getInput().getTouchY(6));
            if (rectangle.contains(tp.x, tp.y))
                isOn = true;
        }
        if (game.getInput().isTouchDown(7)) {
            tp = new Point(game.getInput().getTouchX(7), game.getInput().getTouchY(7));
            if (rectangle.contains(tp.x, tp.y))
                isOn = true;
        }

        return isOn;
    }
}
