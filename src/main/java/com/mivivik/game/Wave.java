/*
 * Holds a wave's position and a list of Points; position starts at 0 and the list starts empty.
 */
package com.mivivik.game;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class Wave {
    public int position;
    public List<Point> enemiesType;

    public Wave(){
        position = 0;
        enemiesType = new ArrayList<Point>();
    }
}
