/*
 * Each pass drains the input queue, so touches made on this screen never reach the GameScreen.
 * Painting redraws the whole frame from black, and pause, resume, dispose and back do nothing.
 */
package com.mivivik.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;
import com.jalrator.framework.Input.TouchEvent;
import com.jalrator.framework.Screen;

import java.util.List;

/**
 * Between levels: shows which level comes next (Assets.level); a released touch starts it.
 */
public class LevelScreen extends Screen
{
    Paint paint, paint2;

    public LevelScreen(Game game)
    {
        super(game);

        paint = new Paint();
        paint.setTextSize(70);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);

        // Copied from paint, so the small line keeps the red, centred, anti-aliased style and only
        // its size changes.
        paint2 = new Paint(paint);
        paint2.setTextSize(30);
    }

    @Override
    public void update(float deltaTime)
    {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

        for (TouchEvent event : touchEvents)
        {
            if (event.type == TouchEvent.TOUCH_UP)
            {
                // setScreen disposes this screen, and the return keeps a later release in the same
                // pass from starting a second level.
                game.setScreen(new GameScreen(game));
                return;
            }
        }
    }

    @Override
    public void paint(float deltaTime)
    {
        Graphics g = game.getGraphics();

        g.drawARGB(255, 0, 0, 0);
        // With centred text, x 400 is the middle of the 800-wide frame, and y is the baseline.
        g.drawString("Level " + Assets.level, 400, 220, paint);
        g.drawString("Touch to start", 400, 300, paint2);
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void resume()
    {
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void backButton()
    {
    }
}
