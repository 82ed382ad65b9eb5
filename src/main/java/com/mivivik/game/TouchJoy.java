/*
 * An on-screen joystick. update grabs a touch pointer that lands inside the base image's radius,
 * tracks it into a direction x, y in the range -1..1, and recenters when that pointer lifts. draw
 * shows the base centered on position and the knob offset by that direction.
 */
package com.mivivik.game;

import android.graphics.Point;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;
import com.jalrator.framework.Input;

import java.util.List;

public class TouchJoy {
    private Point position;
    private int touchPointer;
    public boolean isActive;

    /**
     * Stick direction: each component lies within -1..1 and is 0 at rest.
     */
    public float x;
    public float y;

    public TouchJoy(Point pos){
        position = pos;
        isActive = false;
        y = 0;
        x = 0;
    }

    public void draw(Game game){
        Graphics g = game.getGraphics();
        // center of circle dpad1;
        g.drawImage(Assets.dpad1,(position.x-Assets.dpad1.getWidth()/2), (position.y-Assets.dpad1.getHeight()/2));
        // The knob's center moves x times half the base width from the center, so x = 1 puts it on
        // the base's rim.
        g.drawImage(Assets.dpad2, position.x + (int)(x*Assets.dpad1.getWidth()/2.0f) - Assets.dpad2.getWidth()/2, position.y + (int)(y*Assets.dpad1.getHeight()/2.0f) - Assets.dpad2.getHeight()/2);
    }

    public void update(List<Input.TouchEvent> touchEvents,Game game){
        int len = touchEvents.size();

        for(int i = 0; i< len;i++){
            Input.TouchEvent event = touchEvents.get(i);

            // Only an event other than a release within the pad radius activates the pad. It takes
            // that event's pointer, and later events in the batch are ignored.
            if(!isActive && event.type != Input.TouchEvent.TOUCH_UP && Assets.dpad1.getWidth()/2 > Math.abs(distanceCalculator(position,new Point(event.x,event.y)))){
                isActive = true;
                touchPointer = event.pointer;
                break;
            }
        }
        //eger joypad aktif degilse merkeze oturt
        if(!game.getInput().isTouchDown(touchPointer) && isActive){
            isActive = false ;
            x = 0;
            y = 0;
        }else if(isActive){
            // hareket edilen noktanın hesaplanması icin gerekli fonksiyonlar
            Point tp = new Point(game.getInput().getTouchX(touchPointer), game.getInput().getTouchY(touchPointer));

            // Inside the radius the offset scales linearly, so 25 px right of center on a 100 px
            // wide base gives x 0.5. Outside the radius it is normalized to length 1, so the knob
            // stays on the rim.
            if (Assets.dpad1.getWidth()/2 >= Math.abs(distanceCalculator(tp,position))){
                x = (float)(tp.x - position.x) / (Assets.dpad1.getWidth()/2);
                y = (float)(tp.y - position.y) / (Assets.dpad1.getHeight()/2);
            }else{
                Vector2 v = new Vector2(tp.x - position.x,tp.y-position.y);
                v.normalize();
                x = v.x;
                y = v.y;
            }
        }

    }

    /**
     * Whole-pixel distance, truncated toward zero.
     */
    private int  distanceCalculator(Point p1,Point p2){
        double distance = Math.sqrt(Math.pow(p2.x - p1.x,2) + Math.pow(p2.y - p1.y,2));

        return (int)distance;
    }
}
