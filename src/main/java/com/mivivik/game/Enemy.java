/*
 * Drives one enemy. Each Update shifts it with the screen scroll, counts down its attack and flash
 * timers, and advances the current animation. It then walks the enemy toward the player inside the
 * walkable band, rebuilds its collision and damage boxes from the current sprite frame, and
 * applies a hit from the player's damage box. The combat chosen through CombatChange (stand,
 * walkdown or hit) sets the frame size, sprite list and sheet row that SheetUpdate,
 * RectangleCalculator and Draw all read. spriteEffect mirrors both the sprite and its boxes.
 */
package com.mivivik.game;

import android.graphics.Point;
import android.graphics.Rect;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;

import java.util.List;

public class Enemy {
	public Rect enemyRectangle;
	public Rect collisionRectangle;
	public Rect damageRectangle;
	
	public List<Combat> combats;
	public List<Sprite> currentSprites;

	Vector2 moveVector;
	EnemyCharacterData ecd;
	
	public CombatType actualCombat;

	Point frameSize;
	int sheetSize;
	int startPoint;
	int timeSinceLastRender;
	int currentFrame;
	int frameRate;
	
	Point movableSpace;
	boolean spriteEffect;
	
	int speed;
	int attackCounter;

	private int flashingTimer;
	
	public int health;
	public int damage;
	public boolean isDeletable;
	
	public Enemy(Point position, int type, Point movableSpace){
		this.movableSpace = movableSpace;
		spriteEffect = false;
		
		this.ecd = new EnemyCharacterData(type);
		this.combats = ecd.combats;
		
		// Only the top-left corner matters here, because CombatChange just below resets the size
		// to the stand combat's frame size.
		this.enemyRectangle = new Rect(position.x, position.y, position.x + 1, position.x + 1);
		// Set to a different combat first, because CombatChange does nothing when asked for the
		// combat already active, so stand would otherwise never be loaded.
		this.actualCombat = CombatType.walkdown;
		this.CombatChange(CombatType.stand);
		
		this.speed = 2;
		this.moveVector = new Vector2();
		
		this.attackCounter = 0;
		
		this.collisionRectangle = new Rect();
		this.damageRectangle = new Rect();
		
		// Each player hit removes 10, so types 1, 2 and 3 take 2, 3 and 4 hits. Other types keep
		// health and damage at 0.
		if(type == 1){
			this.health = 20;
			this.damage = 5;
		}else if(type == 2){
			this.health = 30;
			this.damage = 10;
		}else if(type == 3){
			this.health = 40;
			this.damage = 15;
		}
		
		isDeletable = false;
	}
	
	/**
	 * Finds the first combat of the requested type and loads its frame size, frame count, sheet
	 * row and frame rate, restarting at frame 0. The rectangle keeps its top-left corner and takes
	 * the new frame size.
	 */
	private void CombatChange(CombatType newCombat){
		if(actualCombat != newCombat){
			
			for(int i = 0; i < combats.size(); i++){
				if(combats.get(i).type == newCombat){
					this.frameSize = combats.get(i).frameSize;
					this.sheetSize = combats.get(i).sprites.size();
					this.startPoint = combats.get(i).startPosition;
					
					this.timeSinceLastRender = 0;
					this.currentFrame = 0;
					
					this.currentSprites = combats.get(i).sprites;
					
					actualCombat = newCombat;
					frameRate = combats.get(i).frameRate;
					this.enemyRectangle = new Rect(enemyRectangle.left, enemyRectangle.top, enemyRectangle.left + frameSize.x, enemyRectangle.top + frameSize.y);
					
					break;
				}
			}
		}
	}
	
	private void SheetUpdate(int elapsedGameTime){
		timeSinceLastRender += elapsedGameTime;
		// A frame lasts 1000 / frameRate whole milliseconds, for example 100 at rate 10 and 166 at
		// rate 6. Subtracting instead of zeroing keeps the leftover time, but at most one frame
		// advances per call.
		if(timeSinceLastRender > 1000 / frameRate)
		{	
			timeSinceLastRender -= 1000 / frameRate;
			
			currentFrame++;
			if (currentFrame >= sheetSize)
			{
				currentFrame = 0;
				
				// A finished hit animation returns to stand, so Move can pick a new action on
				// later ticks.
				if(actualCombat == CombatType.hit){
					this.CombatChange(CombatType.stand);
				}
			}
		}
	}
	
	private void Move(Rect playerRectangle){
		// An enemy in its hit animation or with no health left neither moves nor starts an attack.
		if(actualCombat != CombatType.hit && this.health > 0){
			// isHit stays true only if none of the steps below was needed, meaning the enemy
			// already lines up with the player.
			boolean isHit = true;
			
			// Horizontal approach keeps an 80-pixel margin. With player left 300, the enemy steps
			// right while its right edge is at most 380; with player right 400, it steps left
			// while its left edge is at least 320.
			if(playerRectangle.left + 80 >= enemyRectangle.right){
				CombatChange(CombatType.walkdown);
				
				enemyRectangle.left += speed;
				enemyRectangle.right += speed;
				
				spriteEffect = false;
				isHit = false;
			}
			if(playerRectangle.right - 80 <= enemyRectangle.left){
				CombatChange(CombatType.walkdown);
				
				enemyRectangle.left -= speed;
				enemyRectangle.right -= speed;
				
				spriteEffect = true;
				
				isHit = false;
			}
			
			// Vertically it follows the player's top with a 4-pixel dead zone, moving speed (2)
			// pixels per tick.
			if(playerRectangle.top - enemyRectangle.top > 4){
				CombatChange(CombatType.walkdown);
				
				enemyRectangle.top += speed;
				enemyRectangle.bottom += speed;
				
				isHit = false;
			}
			if(playerRectangle.top - enemyRectangle.top < -4){
				CombatChange(CombatType.walkdown);
				
				enemyRectangle.top -= speed;
				enemyRectangle.bottom -= speed;
				
				isHit = false;
			}
			
			// Keeps the enemy's bottom inside the band from movableSpace.x to movableSpace.y.
			// Pressing against the lower limit also counts as lined up, so the enemy attacks
			// there.
			if(enemyRectangle.bottom < movableSpace.x){
				enemyRectangle.top = (movableSpace.x + 20) - enemyRectangle.height();
				enemyRectangle.bottom = (movableSpace.x + 20);
			}
			if(enemyRectangle.bottom > movableSpace.y){
				enemyRectangle.top = movableSpace.y - enemyRectangle.height();
				enemyRectangle.bottom = movableSpace.y;
				
				isHit = true;
			}
			
			// attackCounter makes at least 50 ticks pass between attack starts.
			if(isHit && this.attackCounter == 0){
				CombatChange(CombatType.hit);
				
				this.attackCounter = 50;
			}
		}
	}
	
	private void Damage(Rect damageRect){
		// A hit needs three things: the player's damage box is non-empty, it overlaps this enemy's
		// collision box, and its top lies within 50 pixels of the collision box's top.
		if(damageRect.width() != 0 && Rect.intersects(damageRect, this.collisionRectangle)){
			if(Math.abs(damageRect.top - this.collisionRectangle.top) < 50){
				if(Assets.Mute == false){
					Assets.punch.play(1);
				}
				
				this.health -= 10;
				// flashingTimer runs for 10 ticks. Draw skips odd values so the enemy blinks, and
				// Update deletes a dead enemy only once the timer is 0.
				flashingTimer = 10;
				
				this.CombatChange(CombatType.stand);
				
				// The enemy is knocked back 50 pixels against its facing: an unmirrored enemy,
				// which last walked right, moves left.
				if(spriteEffect == false){
					enemyRectangle.left -= 50;
					enemyRectangle.right -= 50;
				}else{
					enemyRectangle.left += 50;
					enemyRectangle.right += 50;
				}
			}
		}
	}
		
	/**
	 * Sprite boxes hold x, y, width and height relative to the frame, and this turns them into
	 * screen rectangles, mirrored horizontally when spriteEffect is set. Example: collision (22,
	 * 22, 60, 100) in a 140-wide frame spans 22 to 82 unmirrored or 58 to 118 mirrored, and 22 to
	 * 122 vertically, all offset by enemyRectangle's top-left.
	 */
	private void RectangleCalculator(){
		Rect temp;
		
		if(spriteEffect == false){									
			temp = new Rect(currentSprites.get(currentFrame).collision.left, currentSprites.get(currentFrame).collision.top, currentSprites.get(currentFrame).collision.right + currentSprites.get(currentFrame).collision.left, currentSprites.get(currentFrame).collision.top + currentSprites.get(currentFrame).collision.bottom);
			this.collisionRectangle = new Rect(temp.left + enemyRectangle.left, temp.top + enemyRectangle.top, temp.right + enemyRectangle.left, temp.bottom + enemyRectangle.top);
			
			temp = new Rect(currentSprites.get(currentFrame).damage.left, currentSprites.get(currentFrame).damage.top, currentSprites.get(currentFrame).damage.right + currentSprites.get(currentFrame).damage.left, currentSprites.get(currentFrame).damage.top + currentSprites.get(currentFrame).damage.bottom);
			this.damageRectangle = new Rect(enemyRectangle.left + temp.left, enemyRectangle.top + temp.top, temp.right + enemyRectangle.left, temp.bottom + enemyRectangle.top);
		}else{
			temp = new Rect(this.frameSize.x - currentSprites.get(currentFrame).collision.right - currentSprites.get(currentFrame).collision.left, currentSprites.get(currentFrame).collision.top, frameSize.x - currentSprites.get(currentFrame).collision.left, currentSprites.get(currentFrame).collision.top + currentSprites.get(currentFrame).collision.bottom);
			this.collisionRectangle = new Rect(temp.left + enemyRectangle.left, temp.top + enemyRectangle.top, temp.right + enemyRectangle.left, temp.bottom + enemyRectangle.top);
			
			temp = new Rect(this.frameSize.x - currentSprites.get(currentFrame).damage.right - currentSprites.get(currentFrame).damage.left, currentSprites.get(currentFrame).damage.top, frameSize.x - currentSprites.get(currentFrame).damage.left, currentSprites.get(currentFrame).damage.top + currentSprites.get(currentFrame).damage.bottom);
			this.damageRectangle = new Rect(temp.left + enemyRectangle.left, temp.top + enemyRectangle.top, temp.right + enemyRectangle.left, temp.bottom + enemyRectangle.top);
		}
	}
	
	public void Update(int elapsedGameTime, Rect playerRectangle, int screenScrolling, Rect damageRectangle){
	
		
		// Checked before the timers tick, so a dead enemy stays through the whole flash and is
		// flagged on the tick after flashingTimer reaches 0.
		if(flashingTimer == 0 && this.health <= 0){
			isDeletable = true;
		}
		
		// Subtracting the scroll amount keeps the enemy fixed relative to the level while the
		// screen moves.
		this.enemyRectangle.left -= screenScrolling;
		this.enemyRectangle.right -= screenScrolling;
		
		if(attackCounter > 0){
			attackCounter--;
		}
		
		// Order matters here. Move may change the combat, and RectangleCalculator must read that
		// combat's current frame before Damage tests the player's hit against it.
		SheetUpdate(elapsedGameTime);
		Move(playerRectangle);
		
		if(flashingTimer > 0){
			flashingTimer--;
		}
		
		RectangleCalculator();
		Damage(damageRectangle);
	}

	public void Draw(Game game){
		Graphics g = game.getGraphics();
		
		// Source x is the sprite's sheet column times the frame width, and source y is the type's
		// sheet row. For example, walkdown column 3 with 140-wide frames is read from x 420.
		if(flashingTimer % 2 == 0 && isDeletable == false){
			if(spriteEffect == false)
				g.drawImage(Assets.footWarrior, this.enemyRectangle.left, this.enemyRectangle.top, this.currentSprites.get(currentFrame).currentFrame * this.frameSize.x, this.startPoint, this.frameSize.x, this.frameSize.y);
			else
				g.drawMirroredImage(Assets.footWarrior, this.enemyRectangle.left, this.enemyRectangle.top, this.currentSprites.get(currentFrame).currentFrame * this.frameSize.x, this.startPoint, this.frameSize.x, this.frameSize.y, true);
		}
	}
}
