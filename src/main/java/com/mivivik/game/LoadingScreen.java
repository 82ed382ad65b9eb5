/*
 * Loads every image the game uses into static fields of Assets and sets Assets.level to 1, all
 * inside its first update, and requests the main menu. Other screens read these fields directly,
 * so they must be filled before a GameScreen or MapDrawer is built.
 */
package com.mivivik.game;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;
import com.jalrator.framework.Screen;

public class LoadingScreen extends Screen 
{
    public LoadingScreen(Game game) 
    {
        super(game);
    }

    @Override
    public void update(float deltaTime) 
    {
        // The graphics object is fetched once and serves as the factory for every image below.
        Graphics g = game.getGraphics();

        // The main menu is requested before the loads, but setScreen returns and the rest of this
        // method still runs, so all images and the starting level are set in this same call.
        game.setScreen(new MainMenuScreen(game));
        
        // Loading Player Characters 
        Assets.leonardo = g.newImage("PlayerCharacters/leonardo.png", Graphics.ImageFormat.ARGB4444);
        // Like every image here, these use ARGB4444, with 4 bits per channel, which takes half the
        // memory of a 32-bit format at the cost of colour depth.
        Assets.michelangelo = g.newImage("PlayerCharacters/michelangelo.png", Graphics.ImageFormat.ARGB4444);
        Assets.raphael = g.newImage("PlayerCharacters/raphael.png", Graphics.ImageFormat.ARGB4444);
        Assets.donatello = g.newImage("PlayerCharacters/donatello.png", Graphics.ImageFormat.ARGB4444);
        
        // Loading levels
        Assets.level1_1 = g.newImage("Levels/level1_1.png", Graphics.ImageFormat.ARGB4444);
        // MapDrawer reads the widths and heights of these level images to lay out its sections, so
        // they must exist before any level starts; level 3 has two sections and level 4 has one.
        Assets.level1_2 = g.newImage("Levels/level1_2.png", Graphics.ImageFormat.ARGB4444);
        Assets.level1_3 = g.newImage("Levels/level1_3.png", Graphics.ImageFormat.ARGB4444);
        
        Assets.level2_1 = g.newImage("Levels/level2_1.png", Graphics.ImageFormat.ARGB4444);
        Assets.level2_2 = g.newImage("Levels/level2_2.png", Graphics.ImageFormat.ARGB4444);
        Assets.level2_3 = g.newImage("Levels/level2_3.png", Graphics.ImageFormat.ARGB4444);
        
        Assets.level3_1 = g.newImage("Levels/level3_1.png", Graphics.ImageFormat.ARGB4444);
        Assets.level3_2 = g.newImage("Levels/level3_2.png", Graphics.ImageFormat.ARGB4444);
        
        Assets.level4_1 = g.newImage("Levels/level4_1.png", Graphics.ImageFormat.ARGB4444);
        
        //Loading UI 
        Assets.dpad1 = g.newImage("dpad1.png", Graphics.ImageFormat.ARGB4444);
        Assets.dpad2 = g.newImage("dpad2.png", Graphics.ImageFormat.ARGB4444);
        Assets.button = g.newImage("button.png", Graphics.ImageFormat.ARGB4444);
        // GameScreen spaces the health segments by this image's width.
        Assets.healthBar = g.newImage("healthMeter.png", Graphics.ImageFormat.ARGB4444);
        
        //Loading enemies
        Assets.footWarrior = g.newImage("footWarrior.png", Graphics.ImageFormat.ARGB4444);
        Assets.boss = g.newImage("boss.png", Graphics.ImageFormat.ARGB4444);
  
        //Loading Screens 
        Assets.pauseScreen = g.newImage("pauseScreen.png", Graphics.ImageFormat.ARGB4444);
        // GameScreen draws pauseScreen over a paused game, and levelScreen or gameoverScreen over
        // a finished one depending on the player's health.
        Assets.levelScreen = g.newImage("levelScreen.png", Graphics.ImageFormat.ARGB4444);
        Assets.gameoverScreen = g.newImage("gameoverScreen.png", Graphics.ImageFormat.ARGB4444);
        
        //Initialize level global variable
        Assets.level = 1;
        
        //Loading Sound Buttons;
        Assets.mute = g.newImage("mute.png", Graphics.ImageFormat.ARGB4444);
        Assets.nomute = g.newImage("nomute.png", Graphics.ImageFormat.ARGB4444);
        
        //Loading MainMenu Screen;
        Assets.menubg = g.newImage("menubg.png", Graphics.ImageFormat.ARGB4444);
        Assets.start  = g.newImage("start.png", Graphics.ImageFormat.ARGB4444);                    
        Assets.selector = g.newImage("selector.png", Graphics.ImageFormat.ARGB4444);               
        
    }

    @Override
    public void paint(float deltaTime) 
    {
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
	public void backButton() { }
}
