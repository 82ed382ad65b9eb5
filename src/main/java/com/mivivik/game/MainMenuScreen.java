package com.mivivik.game;

import android.graphics.Rect;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;
import com.jalrator.framework.Image;
import com.jalrator.framework.Input.TouchEvent;
import com.jalrator.framework.Screen;

import java.util.List;

/**
 * Main menu: pick a character, switch the sound, start a new game. Only released touches act.
 * The images are loaded after this screen is set, so only paint uses them.
 */
public class MainMenuScreen extends Screen
{
    // One slot per character, in CharacterType order; the selector frames the chosen one.
    private static final Rect[] SLOTS = {
            new Rect(70, 170, 190, 300), new Rect(250, 170, 370, 300),
            new Rect(430, 170, 550, 300), new Rect(610, 170, 730, 300)
    };
    private static final Rect START = new Rect(300, 370, 500, 440);
    private static final Rect SOUND = new Rect(710, 20, 780, 90);

    public MainMenuScreen(Game game)
    {
        super(game);
    }

    @Override
    public void update(float deltaTime)
    {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

        for (TouchEvent event : touchEvents)
        {
            if (event.type != TouchEvent.TOUCH_UP)
                continue;

            for (CharacterType type : CharacterType.values())
            {
                if (SLOTS[type.ordinal()].contains(event.x, event.y))
                    Assets.PlayerCharacter = type;
            }

            if (SOUND.contains(event.x, event.y))
                Assets.Mute = !Assets.Mute;

            // A level needs a character, so start waits for a pick.
            if (START.contains(event.x, event.y) && Assets.PlayerCharacter != null)
            {
                Assets.level = 1;
                game.setScreen(new LevelScreen(game));
                return;
            }
        }
    }

    @Override
    public void paint(float deltaTime)
    {
        Graphics g = game.getGraphics();
        Image[] characters = {Assets.donatello, Assets.leonardo, Assets.michelangelo, Assets.raphael};

        g.drawImage(Assets.menubg, 0, 0);
        for (CharacterType type : CharacterType.values())
        {
            Rect slot = SLOTS[type.ordinal()];
            if (type == Assets.PlayerCharacter)
                g.drawImage(Assets.selector, slot.left, slot.top);
            // the top left of the first stand frame
            g.drawImage(characters[type.ordinal()], slot.left + 10, slot.top + 10, 0, 0, 100, 110);
        }
        g.drawImage(Assets.Mute ? Assets.mute : Assets.nomute, SOUND.left, SOUND.top);
        g.drawImage(Assets.start, START.left, START.top);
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
