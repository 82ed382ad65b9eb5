/*
 * Runs one level of a side-scrolling fight as a state machine of Ready, Running, Paused and
 * GameOver. Each update takes the frame's touch events. In Running, the joystick and two buttons
 * steer the player; then the player, the scrolling background and either the enemy waves or, on
 * level 4, the boss are updated, and the end of the level is checked. Paint draws the background,
 * the fighters in depth order, the controls and the health bar, and adds a dimmed overlay image
 * when paused or over. The level number is shared through Assets.level: a finished or abandoned
 * level advances or resets it, then nullify clears the fields and another screen is set.
 */
package com.mivivik.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;
import com.jalrator.framework.Input.TouchEvent;
import com.jalrator.framework.Screen;

import java.util.List;

public class GameScreen extends Screen
{
    enum GameState
    {
        Ready, Running, Paused, GameOver
    }

    GameState state = GameState.Ready;
    int screenWidth=800;
    int screenHeight=480;
    Paint paint, paint2;
    /**
     * Copy of Assets.level taken at construction; the running and drawing code tests this copy in
     * some places and Assets.level in others.
     */
    int level;
    int life;
    
    Player player;
    MapDrawer Map;
    Enemies enemies;
    TouchButton jumpButton;
    TouchButton kickButton;
    TouchJoy joy;
    Boss boss;
 
    public GameScreen(Game game) 
    {
        super(game);

        // Initialize game objects here
        paint = new Paint();
        paint.setTextSize(30);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        
        paint2 = new Paint();
        paint2.setTextSize(70);
        paint2.setTypeface(Typeface.DEFAULT);
        paint2.setTextAlign(Paint.Align.LEFT);
        paint2.setAntiAlias(true);
        paint2.setColor(Color.RED);
        

        level = Assets.level;
        life = 3;
        player = new Player(new Point(200, 300), 1, Assets.PlayerCharacter, Assets.level);
        Map = new MapDrawer(Assets.level);
        
        // Level 4 is the boss level: only one of enemies and boss is built and the other stays
        // null, so every later use of them branches on the level first.
        if(Assets.level!=4)
        	enemies = new Enemies(Map.waves, Map.Moveablespace);
        else 
        	boss = new Boss(Map.Moveablespace);
        
        // Both buttons span x 715 to the 800 width on the right edge: jump covers y 310 to 385 and
        // kick covers y 395 to 480, with a 10-pixel gap between them.
        jumpButton = new TouchButton(new Rect(715, 310, screenWidth, 385), true, game);
        kickButton = new TouchButton(new Rect(715, 395, screenWidth, screenHeight), true, game);
        joy = new TouchJoy(new Point(60, 420));
        
        // Play The Music
        if (!Assets.Mute)
        	Assets.theme.play();
    
    }

    @Override
    public void update(float deltaTime) 
    {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

        // The order matters. Ready turning into Running also runs updateRunning at once, but the
        // frame that ends the game does not hand its touches to updateGameOver, so the result
        // screen shows before a release is read.
        if (state == GameState.Ready)
            updateReady(touchEvents);
        if (state == GameState.Running)
            updateRunning(touchEvents, deltaTime);
        else if (state == GameState.Paused)
            updatePaused(touchEvents);
        else if (state == GameState.GameOver)
            updateGameOver(touchEvents);        
    }

    private void updateReady(List<TouchEvent> touchEvents) 
    {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++)
        {
        	TouchEvent event = touchEvents.get(i);
            
        	if (event.type == TouchEvent.TOUCH_UP) 
            {
                state = GameState.Running;
            }
            
            
        }
        // Whatever the touches, this line makes the state Running, so Ready never outlasts the
        // first update.
        state = GameState.Running;
    }

    private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) 
    {
    	 // Touch input is handled before the player update, so moves, jumps and kicks take effect
    	 // in the same frame.
    	 ProcessTouch(touchEvents);
    	 
        
         // Player.Update takes both an enemy list and a boss: on normal levels it gets the wave
         // enemies and a newly built Boss at (0, 0), on level 4 a null list and the real boss. A
         // fixed step of 20 is passed here and to the enemy and boss updates rather than
         // deltaTime.
         if(Assets.level != 4)
         	player.Update(20, enemies.enemies, new Boss(new Point(0,0)), Map.Movemap);
         else 
        	player.Update(20, null, boss, Map.Movemap);
         
         // Scrolls only while Map.Movemap is true; that flag is set below from this frame's enemy
         // update, so it governs the next frame's scroll.
         Map.update(player.scrollSpeed);
         
         if (level != 4) 
  		{
        	 enemies.Update(20, Map.globalPosition, player.playerRectangle , player.scrollSpeed, player.damageRectangle);
             Map.Movemap = enemies.isMoveScreen;
  		}
  		else 
  		{
  			boss.Update(20, player.playerRectangle, player.damageRectangle);
  			// The boss fight keeps the background fixed.
  			Map.Movemap = false;
  		}
         
         // && binds tighter than ||, so the game ends when the level-4 boss is deletable, when a
         // normal level's enemies report the end, or on any level once health reaches zero.
         if (Assets.level == 4 && boss.isDeletable || Assets.level != 4 && enemies.isEndGame || player.health <= 0) 
         {
			state = GameState.GameOver;
		}
         
        
    }

    /**
     * Only released touches count. The bounds are exclusive: x 260 to 555 and y 200 to 260 resume
     * play, and x 220 to 590 and y 330 to 390 go to the menu.
     */
    private void updatePaused(List<TouchEvent> touchEvents) 
    {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++)
        {
            TouchEvent event = touchEvents.get(i);
            
            if (event.type == TouchEvent.TOUCH_UP) 
            {
                if (event.x > 260 && event.x < 555 && event.y > 200 && event.y < 260) 
                {
                    state = GameState.Running;
                }
                
                else if (event.x > 220 && event.x < 590 && event.y > 330 && event.y < 390)
                {
                	// Quitting from pause restarts the campaign at level 1.
                	Assets.level = 1;
                	nullify();
                    game.setScreen(new MainMenuScreen(game));
                	
                }
                
            }
            
        }
    }

    private void updateGameOver(List<TouchEvent> touchEvents) 
    {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) 
        {
            TouchEvent event = touchEvents.get(i);
            if (event.type == TouchEvent.TOUCH_UP) 
            {
               	
            	// Health decides the outcome: zero or less is a defeat and returns to the menu at
            	// level 1; anything above is a win.
            	if (player.health <= 0) 
            	{
            		Assets.level = 1;
            		nullify();
                    game.setScreen(new MainMenuScreen(game));	
				}
            	else 
            	{
            		// Example: winning level 3 makes it 4 and opens LevelScreen; winning level 4
            		// makes it 5, which wraps to 1 and opens the main menu.
            		Assets.level += 1;
            		
            		if (Assets.level > 4) 
					{
						Assets.level = 1;
						nullify();
						game.setScreen(new MainMenuScreen(game));
					}
            		else 
            		{
            			nullify();
            			game.setScreen(new LevelScreen(game));	
					}		
            	}
            	// The screen is left and its fields are null, so a second release is not read.
            	break;
            }
        }        
    }
 
    @Override
    public void paint(float deltaTime) 
    {
        if (state == GameState.Ready)
            drawReadyUI();
        if (state == GameState.Running)
            drawRunningUI();
        if (state == GameState.Paused)
            drawPausedUI();
        if (state == GameState.GameOver)
            drawGameOverUI();        
    }

    /**
     * Stops the theme and drops the level objects; afterwards this screen can no longer be updated
     * or drawn, so each caller sets a new screen right after.
     */
    private void nullify() 
    {

        // Set all variables to null. You will be recreating them in the
        // constructor.
    	Assets.theme.stop();
    	
    	Map = null;
    	player = null;
    	enemies = null;
    	boss = null;
        paint = null;
        paint2 = null;

        // Call garbage collector to clean up memory.
        System.gc();
    }

    private void drawReadyUI() 
    {
    }

    private void drawRunningUI() 
    {
        Map.Draw(game);
        DrawPlayerAndEnemies(game);
        DrawController(game);
        DrawHealthBar(game);
        DrawText(game);
    }

    private void drawPausedUI() 
    {
        Graphics g = game.getGraphics();
        // The frozen running scene is drawn first, then a half-transparent black layer (alpha 125
        // of 255), then the pause image on top.
        drawRunningUI();
        g.drawARGB(125, 0, 0, 0);
        g.drawImage(Assets.pauseScreen, 0, 0);
    }

    private void drawGameOverUI() 
    {
        Graphics g = game.getGraphics();
        drawRunningUI();
        g.drawARGB(125, 0, 0, 0);
        
        // A defeat shows the game-over image and a win shows the level image.
        if (player.health <= 0)
			g.drawImage(Assets.gameoverScreen, 0, 0);
        else 
			g.drawImage(Assets.levelScreen, 0, 0);
       
    }

    @Override
    public void pause() 
    {
        // Only a running game pauses; resume is empty, so play continues only after a release on
        // the resume area of the pause screen.
        if (state == GameState.Running)
            state = GameState.Paused;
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
        pause();
    }

    private void ProcessTouch(List<TouchEvent> touchEvents) 
    {
    	 // Starts at (0, 0), so with an idle joystick Move is still called, with no motion.
    	 Vector2 moveVector = new Vector2();
         
    	 joy.update(touchEvents, game);
         if (joy.isActive) 
         {
             // Each joystick axis has a dead zone of 0.2 on either side and maps to -1, 0 or 1:
             // joy.x 0.5 gives 1, 0.1 gives 0 and -0.3 gives -1.
             if (joy.x < -0.2)
                 moveVector.x = -1;
             else if (joy.x > 0.2) 
                 moveVector.x = 1;
       
             if (joy.y < -0.2)
             	moveVector.y = -1;
             else if (joy.y > 0.2) 
                 moveVector.y = 1;
         }
         
         player.Move(moveVector, Map.Moveablespace);
        
         // Jump wins over kick: when the jump button reports true, the kick button is not polled
         // that frame.
         if(jumpButton.getState(touchEvents))
         {
         	player.Jump(moveVector);	
         }
         else if (kickButton.getState(touchEvents))  
        
         {
        	player.Kick();
         }
        
    }

    private void DrawController(Game game) 
    {
        Graphics g = game.getGraphics();

        joy.draw(game);
        // The button image is drawn at (715, 310), the top-left corner of the jump button's touch
        // area.
        g.drawImage(Assets.button, 715, 310);
    }

    private void DrawPlayerAndEnemies(Game game) 
    {
        // Tracks whether the player has been drawn, so it is drawn exactly once.
        boolean isPlayerDraw = false;
        if (level != 4) 
        {
            // draw enemies and player in right order
        	for (Enemy e : enemies.enemies) 
        	{
                // Painter's order by rectangle top: the player is drawn just before the first
                // enemy in list order whose top lies lower on screen, so that enemy covers it.
                // Example: player top 300 and enemy tops 250, 350, 320 give the order 250, player,
                // 350, 320.
                if (player.playerRectangle.top < e.enemyRectangle.top && !isPlayerDraw) 
                {
                    player.Draw(game);
                    e.Draw(game);
                    isPlayerDraw = true;
                }
                else 
                    e.Draw(game);
            }
        } 
        else
        {
            if (player.playerRectangle.top < boss.BossRectangle.top) 
            {
            	player.Draw(game);
                boss.Draw(game);
                isPlayerDraw = true;
            } 
            else
                boss.Draw(game);
        }

        // If no enemy or boss lies lower, the player is drawn last, on top.
        if (!isPlayerDraw)
        	player.Draw(game);
    }

    private void DrawText(Game game) 
    {
    }

    private void DrawHealthBar(Game game) 
    {
        Graphics g = game.getGraphics();

        // One segment for each started 5 points of health: health 12 runs i = 0, 5, 10 and draws 3
        // segments at x 20, 20 + w and 20 + 2w, where w is the segment width; health 0 or less
        // draws none.
        for (int i = 0; i < player.health; i += 5) 
        {
            g.drawImage(Assets.healthBar, i / 5 * Assets.healthBar.getWidth() + 20, 5);
        }
    }
}
