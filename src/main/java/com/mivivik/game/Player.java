/*
 * Drives one controllable character. Each update it reads the movement set by Move, applies enemy
 * or boss hits, scrolls, steps the sprite-sheet animation and any jump arc, and rebuilds its hit
 * boxes; Draw then renders the current frame. The current CombatType acts as a state machine.
 * CombatChange swaps in that combat's frames and size. Walk and stand come from Move and Update,
 * Jump and Kick start airborne or attack states, and hit or damage fall back to stand when their
 * sheet ends. Move must run before Update each frame, because Update clears the movement vector
 * once it has chosen between stand and walk.
 */
package com.mivivik.game;

import android.graphics.Point;
import android.graphics.Rect;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;

import java.util.List;

public class Player {
    /**
     * Milliseconds gathered since the last frame step; SheetUpdate carries the remainder over.
     */
    int timeSinceLastRender;
    int currentFrame;
    Point frameSize;
    int sheetSize;
    public List<Sprite> currentSprites;
    /**
     * Source y of the current combat's row in the character image, used by Draw.
     */
    int startPoint;
    int frameRate;
    public Rect playerRectangle;

    public List<Combat> combats;
    public CombatType actualCombat;

    int speed;
    /**
     * Top of playerRectangle when the jump began, used as the landing height in JumpUpdate.
     */
    int jumpPosition;
    Vector2 moveVector;
    /**
     * Pixels the player was pushed back this update for map scrolling, or 0 when no scroll
     * happened.
     */
    public int scrollSpeed;

    CharacterType charType;
    public int health;
    /**
     * True when facing left: frames are drawn mirrored and the sprite boxes are flipped.
     */
    boolean spriteEffect;
    public int life;
    PlayerCharacterData pcd;
    Rect hitRectangle;

    public Rect collisionRectangle;
    public Rect damageRectangle;
    public boolean isGameOver;

    /**
     * Counts down once per Update after a hit; odd values hide the player in Draw, which makes it
     * blink.
     */
    private int flashingTimer;

    /**
     * Level 4 switches the damage checks from enemies to the boss.
     */
    int level;


    public Player(Point location, int life, CharacterType type, int lvl){
        this.life = life;
        level = lvl;
        charType = type;
        health = 100;
        spriteEffect = false;
        pcd = new PlayerCharacterData(type);

        combats = pcd.combats;
        // A 1x1 box marks the position; CombatChange widens it to the frame size and keeps left
        // and top.
        playerRectangle = new Rect(location.x,location.y,location.x+1,location.y+1);
        // CombatChange does nothing when the type is unchanged, so a different state is set first
        // to make stand's frames and size load.
        actualCombat = CombatType.walkdown;
        CombatChange(CombatType.stand);

        speed = 5;

        moveVector = new Vector2();
        jumpPosition = 0;
        scrollSpeed = 0;

        collisionRectangle = new Rect();
        damageRectangle = new Rect();

    }

    /**
     * Loads the first combat entry of the given type: frame size, sheet length, source row, frame
     * rate and sprites. It restarts the animation at frame 0 and resizes playerRectangle from its
     * top-left corner. A type with no entry, or the current type, leaves everything as is.
     */
    private void CombatChange(CombatType type){
        if(actualCombat != type){
            for(int i=0;i < combats.size();i++){
                if(combats.get(i).type == type){
                    frameSize = combats.get(i).frameSize;
                    sheetSize = combats.get(i).sprites.size();
                    startPoint = combats.get(i).startPosition;
                    timeSinceLastRender = 0;
                    currentFrame = 0;
                    currentSprites = combats.get(i).sprites;
                    actualCombat = type;
                    frameRate = combats.get(i).frameRate;
                    playerRectangle = new Rect(playerRectangle.left,playerRectangle.top,playerRectangle.left + frameSize.x,playerRectangle.top + frameSize.y);

                    // hitRectangle's top is used only as the drawing height for hit frames, so these
                    // two characters draw their hit frames 30 px higher.
                    if(charType == CharacterType.donatello || charType == CharacterType.michelangelo)
                        hitRectangle = new Rect(playerRectangle.left, playerRectangle.top - 30, playerRectangle.right, playerRectangle.bottom + 30);
                    else
                        hitRectangle = new Rect(playerRectangle.left, playerRectangle.top, playerRectangle.right, playerRectangle.bottom);

                    break;
                }
            }
        }
    }

    /**
     * Steps one frame each time more than 1000/frameRate ms have gathered, keeping the remainder;
     * at 10 fps a 120 ms total steps once and keeps 20. frameRate must be non-zero. Jump and kick
     * don't wrap, so their frame can pass the sheet end until JumpUpdate clamps it; hit and damage
     * play once, then return to stand.
     */
    private void SheetUpdate(int elapsedGameTime){
        timeSinceLastRender += elapsedGameTime;

        if(timeSinceLastRender > (1000 / frameRate))
        {
            timeSinceLastRender -= (1000 / frameRate);
            currentFrame++;
            if(currentFrame >= sheetSize && actualCombat != CombatType.jump && actualCombat != CombatType.kick){
                currentFrame = 0;
                if(actualCombat == CombatType.hit || actualCombat == CombatType.damage)
                    CombatChange(CombatType.stand);

            }
        }
    }

    /**
     * Applies one update's input unless a jump, hit, kick or damage state is playing. Components
     * go through an int cast, so only whole values move the player: diagonals step speed/2 (2 px
     * with speed 5) on each axis, and straight moves step speed. movableSpace.x and movableSpace.y
     * bound the rectangle's bottom; with x at 200, a bottom under 220 is pulled to 220.
     */
    public void Move(Vector2 mvector,Point movableSpace)
    {
        if(actualCombat != CombatType.jump && actualCombat != CombatType.hit && actualCombat != CombatType.kick && actualCombat != CombatType.damage){
            moveVector.x = mvector.x;
            moveVector.y = mvector.y;

            if(moveVector.x != 0 && moveVector.y != 0)
            {
                playerRectangle.left += (int)moveVector.x * (speed / 2);
                playerRectangle.right += (int)moveVector.x * (speed / 2);

                playerRectangle.top += (int)moveVector.y * (speed / 2);
                playerRectangle.bottom += (int)moveVector.y * (speed / 2);
            }
            else if(moveVector.x != 0 || moveVector.y != 0)
            {
                playerRectangle.left += (int)moveVector.x * speed;
                playerRectangle.right += (int)moveVector.x * speed;

                playerRectangle.top += (int)moveVector.y * speed;
                playerRectangle.bottom += (int)moveVector.y * speed;
            }

            if(moveVector.y == -1)
                CombatChange(CombatType.walkup);
            else
                CombatChange(CombatType.walkdown);

            // A zero x leaves the facing unchanged.
            if(moveVector.x == -1)
                spriteEffect = true;
            else if(moveVector.x == 1)
                spriteEffect = false;

            if(playerRectangle.bottom - 20 < movableSpace.x)
            {
                playerRectangle.top = movableSpace.x + 20 - playerRectangle.height();
                playerRectangle.bottom = movableSpace.x + 20;
                if(moveVector.y == 0)
                    CombatChange(CombatType.stand);
            }
            else if(playerRectangle.bottom  > movableSpace.y)
            {

                playerRectangle.top = movableSpace.y - playerRectangle.height();
                playerRectangle.bottom = playerRectangle.top + frameSize.y;
                if(moveVector.x == 0)
                    CombatChange(CombatType.stand);
            }
            // The screen is taken as 800 px wide, and a clamp on either side also forces stand.
            if(playerRectangle.left < 0)
            {
                playerRectangle.left = 0;
                playerRectangle.right = frameSize.x;
                CombatChange(CombatType.stand);
            }
            else if(playerRectangle.right > 800){
                playerRectangle.left = 800 - frameSize.x ;
                playerRectangle.right = 800 ;
                CombatChange(CombatType.stand);
            }

        }
    }

    /**
     * Starts a jump only when not already jumping or kicking. It remembers the top as the landing
     * height and keeps mvector as the drift for the whole arc, since Update leaves moveVector
     * alone while jumping.
     */
    public void Jump(Vector2 mvector)
    {
        if(actualCombat != CombatType.jump && actualCombat != CombatType.kick){
            CombatChange(CombatType.jump);
            jumpPosition = playerRectangle.top;
            moveVector = mvector;
        }
    }
    /**
     * On each update while jumping or kicking, drifts speed px per whole x unit. It rises 10 px
     * per update until the animation reaches its last frame, then holds that frame and falls 10 px
     * per update until back at jumpPosition, where it lands into stand. A kick in the air restarts
     * at frame 0 of the kick sheet, so rising resumes for that sheet.
     */
    private void JumpUpdate(){
        if(actualCombat == CombatType.jump || actualCombat == CombatType.kick){
            playerRectangle.left += (int)moveVector.x * speed;
            playerRectangle.right += (int)moveVector.x * speed;

            if(currentFrame < sheetSize-1){
                playerRectangle.top -= 10;
                playerRectangle.bottom -= 10;

            }
            else{
                currentFrame = sheetSize-1;
                playerRectangle.top += 10;
                playerRectangle.bottom +=10;

                if(playerRectangle.top >= jumpPosition ){
                    playerRectangle.top = jumpPosition;
                    playerRectangle.bottom = jumpPosition + frameSize.y;
                    CombatChange(CombatType.stand);
                }
            }
        }
    }

    /**
     * On the ground an attack becomes hit, and during a jump it becomes kick; repeats are ignored
     * while either is playing.
     */
    public void Kick()
    {
        if(actualCombat != CombatType.hit && actualCombat != CombatType.kick){
            if(actualCombat != CombatType.jump)
                CombatChange(CombatType.hit);
            else
                CombatChange(CombatType.kick);
        }
    }

    /**
     * Every overlapping enemy whose top lies within 50 px of the player's hurts the player and
     * pushes them 50 px away from the attacker's left edge; equal edges give no push.
     * collisionRectangle comes from the previous Update, and damage repeats on every update while
     * the overlap lasts.
     */
    private void Damage(List<Enemy> enemies){
        for(Enemy e : enemies){
            if(Rect.intersects(collisionRectangle,e.damageRectangle) && Math.abs(playerRectangle.top - e.enemyRectangle.top) < 50){
                if(!Assets.Mute)
                    Assets.damage.play(1);

                health -= e.damage;
                flashingTimer = 10;
                // knock the player away from the attacker
                if(e.damageRectangle.left < collisionRectangle.left)
                {
                    playerRectangle.left += 50;
                    playerRectangle.right += 50;
                }
                else if(e.damageRectangle.left > collisionRectangle.left)
                {
                    playerRectangle.left -= 50;
                    playerRectangle.right -= 50;
                }
            }
        }
    }

    /**
     * Uses the same hit, sound and push rules as Damage, but against the boss's single attack box
     * and the top of its rectangle.
     */
    private void BossDamage(Boss boss){

        // a jumping player is out of reach of a 65 px high attack below the jump start
        if(actualCombat == CombatType.jump && jumpPosition + playerRectangle.height() > boss.AttackRect.bottom && boss.AttackRect.height() == 65)
            return;
        if(Rect.intersects(boss.AttackRect, collisionRectangle) && Math.abs(playerRectangle.top - boss.BossRectangle.top) < 50 ){

            if(!Assets.Mute)
                Assets.damage.play(1);

            health -= boss.damage;
            flashingTimer = 10;
            if(boss.AttackRect.left < collisionRectangle.left)
            {
                playerRectangle.left += 50;
                playerRectangle.right += 50;
            }
            else if(boss.AttackRect.left > collisionRectangle.left)
            {
                playerRectangle.left -= 50;
                playerRectangle.right -= 50;
            }
        }

    }

    /**
     * Places the current frame's collision and damage boxes in screen space. Sprite boxes keep the
     * x, y offset in left and top and the width, height in right and bottom. Facing left mirrors x
     * across the frame: with frame width 100, offset 20 and width 30, the box spans 20..50
     * normally and 50..80 mirrored, before both are shifted by playerRectangle's top-left.
     */
    private void RectangleCalculator()
    {
        Rect temp;
        Rect dTemp;

        if(spriteEffect == false)
        {
            temp = new Rect(currentSprites.get(currentFrame).collision.left,currentSprites.get(currentFrame).collision.top,currentSprites.get(currentFrame).collision.left + currentSprites.get(currentFrame).collision.right,currentSprites.get(currentFrame).collision.top + currentSprites.get(currentFrame).collision.bottom);
            temp.left += playerRectangle.left;
            temp.top += playerRectangle.top;
            temp.right +=playerRectangle.left;
            temp.bottom +=playerRectangle.top;
            collisionRectangle = new Rect(temp.left,temp.top,temp.right,temp.bottom);

            dTemp = new Rect(currentSprites.get(currentFrame).damage.left,currentSprites.get(currentFrame).damage.top,currentSprites.get(currentFrame).damage.left + currentSprites.get(currentFrame).damage.right,currentSprites.get(currentFrame).damage.top + currentSprites.get(currentFrame).damage.bottom);
            dTemp.left += playerRectangle.left;
            dTemp.top += playerRectangle.top;
            dTemp.right +=playerRectangle.left;
            dTemp.bottom +=playerRectangle.top;
            damageRectangle = new Rect(dTemp.left,dTemp.top,dTemp.right,dTemp.bottom);
        }
        else
        {
            temp = new Rect(frameSize.x - currentSprites.get(currentFrame).collision.right - currentSprites.get(currentFrame).collision.left,currentSprites.get(currentFrame).collision.top,frameSize.x - currentSprites.get(currentFrame).collision.left,currentSprites.get(currentFrame).collision.top + currentSprites.get(currentFrame).collision.bottom);

            temp.left += playerRectangle.left;
            temp.top += playerRectangle.top;
            temp.right +=playerRectangle.left;
            temp.bottom +=playerRectangle.top;
            collisionRectangle = new Rect(temp.left,temp.top,temp.right,temp.bottom);

            dTemp = new Rect(frameSize.x - currentSprites.get(currentFrame).damage.right -  currentSprites.get(currentFrame).damage.left,currentSprites.get(currentFrame).damage.top, frameSize.x - currentSprites.get(currentFrame).damage.left,currentSprites.get(currentFrame).damage.bottom + currentSprites.get(currentFrame).damage.top);
            dTemp.left += playerRectangle.left;
            dTemp.top += playerRectangle.top;
            dTemp.right +=playerRectangle.left;
            dTemp.bottom +=playerRectangle.top;
            damageRectangle = new Rect(dTemp.left,dTemp.top,dTemp.right,dTemp.bottom);
        }

    }

    /**
     * Runs one game tick and is called after Move. JumpUpdate must follow SheetUpdate so that a
     * jump frame pushed past the sheet end is clamped before RectangleCalculator and Draw index
     * currentSprites.
     */
    public void Update(int elapsedGameTime,List<Enemy> enemies, Boss boss,boolean moveMap){

        // In free states, no movement this update falls back to stand, then the vector is cleared
        // so the next Move sets it afresh.
        if(actualCombat != CombatType.jump && actualCombat != CombatType.hit && actualCombat != CombatType.kick && actualCombat != CombatType.damage){
            if(moveVector.x == 0 && moveVector.y == 0)
                CombatChange(CombatType.stand);

            moveVector = new Vector2(0.0f,0.0f);
        }

        if(level != 4)
            Damage(enemies);
        else
            BossDamage(boss);

        // Past x 500, when moveMap is true, the player is pushed back by speed and scrollSpeed
        // reports that amount.
        if(playerRectangle.left > 500 && moveMap == true){
            scrollSpeed = speed;
            playerRectangle.left -= speed;
            playerRectangle.right -= speed;
        }else
            scrollSpeed = 0;

        SheetUpdate(elapsedGameTime);
        JumpUpdate();

        if(flashingTimer >0)
            flashingTimer--;

        RectangleCalculator();

        // Game over waits until the blink ends, so a fatal hit still flashes for its 10 updates.
        if(health <= 0 && flashingTimer <= 0 && isGameOver == false)
            isGameOver = true;
    }

    /**
     * Draws nothing on odd flashingTimer values or after game over. The source column is the
     * sprite's currentFrame times the frame width on row startPoint; hit frames use
     * hitRectangle.top as their y.
     */
    public void Draw(Game game){
        Graphics g = game.getGraphics();
        if(flashingTimer % 2 == 0 && isGameOver==false){
            if(actualCombat != CombatType.hit){
                if(spriteEffect == false)
                    g.drawImage(pcd.charImg,playerRectangle.left,playerRectangle.top,currentSprites.get(currentFrame).currentFrame * frameSize.x,startPoint,frameSize.x,frameSize.y);
                else
                    g.drawMirroredImage(pcd.charImg,playerRectangle.left,playerRectangle.top,currentSprites.get(currentFrame).currentFrame * frameSize.x,startPoint,frameSize.x,frameSize.y,true);
            }else
            {
                if(spriteEffect == false)
                    g.drawImage(pcd.charImg,playerRectangle.left,hitRectangle.top,currentSprites.get(currentFrame).currentFrame * frameSize.x,startPoint,frameSize.x,frameSize.y);
                else
                    g.drawMirroredImage(pcd.charImg,playerRectangle.left,hitRectangle.top,currentSprites.get(currentFrame).currentFrame * frameSize.x,startPoint,frameSize.x,frameSize.y,true);
            }
        }
    }
}
