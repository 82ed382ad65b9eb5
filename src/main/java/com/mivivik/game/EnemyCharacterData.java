/*
 * Builds the animation and hitbox table for one enemy type, which Enemy reads through its combats
 * list. Types 1, 2 and 3 each get three combats in the order stand, walkdown and hit, all with 140
 * x 145 frames; any other type leaves the list empty. Each Sprite names a sheet column in
 * currentFrame and carries collision and damage boxes stored as x, y, width and height relative to
 * the frame. The three types differ in the sheet row given by startPosition and in the boxes of
 * their striking frame.
 */
package com.mivivik.game;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class EnemyCharacterData {
	public List<Combat> combats;
	
	public int type;
	
	public EnemyCharacterData(int type){
		this.type = type;
		combats = new ArrayList<Combat>();
			
		switch (type) {
		case 1:
			Warrior1();
			break;
		case 2:
			Warrior2();
			break;
		case 3:
			Warrior3();
			break;
		}
	}
	
	/**
	 * Warrior 1 uses sheet row 0 and has the smallest striking box of the three types.
	 */
	private void Warrior1(){
		{ // stand
			Combat combat = new Combat();
			combat.type = CombatType.stand;
			combat.frameSize = new Point(140,145);
			// startPosition is the sheet's y offset in pixels, which Enemy.Draw uses as the source
			// top.
			combat.startPosition = 0;
			// Frames per second: Enemy.SheetUpdate advances a frame after more than 1000 / 10 =
			// 100 ms.
			combat.frameRate = 10;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			// A zero-width damage box means this frame deals no damage, because Enemy's hit test
			// and the rectangles built from it are then empty.
			sprite.damage = new Rect(0,0,0,0);
			// Read as x 22, y 22, width 60 and height 100, so the box spans 22 to 82 across and 22
			// to 122 down within the frame.
			sprite.collision = new Rect(22, 22, 60, 100);
			sprite.currentFrame = 0;
			combat.sprites.add(sprite);
			
			combats.add(combat);
		}
		
		{ // walkdown
			Combat combat = new Combat();
			combat.type = CombatType.walkdown;
			combat.frameSize = new Point(140,145);
			combat.startPosition = 0;
			// A rate of 6 gives frames of 166 ms.
			combat.frameRate = 6;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(36, 14, 45, 110);
			// The four frames play sheet columns 1, 2, 3 and 2, then loop, so the cycle passes
			// back through column 2 before restarting at column 1.
			sprite.currentFrame = 1;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(50, 14, 30, 120);
			sprite.currentFrame = 2;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0, 0, 0, 0);
			sprite.collision = new Rect(47, 16, 45, 110);
			sprite.currentFrame = 3;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0, 0, 0, 0);
			sprite.collision = new Rect(50, 14, 30, 120);
			sprite.currentFrame = 2;
			combat.sprites.add(sprite);
			
			combats.add(combat);
		}
		
		{ // hit
			Combat combat = new Combat();
			combat.type = CombatType.hit;
			combat.frameSize = new Point(140,145);
			combat.startPosition = 0;
			combat.frameRate = 10;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(40, 21, 45, 105);
			// The hit combat plays column 4 and then column 5, and at its end Enemy returns to
			// stand.
			sprite.currentFrame = 4;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			// The second hit frame is the only frame with a damage box, 47 wide and 17 high at
			// (79, 36), reaching x 126 of the 140-pixel frame.
			sprite.damage = new Rect(79, 36, 47, 17);
			sprite.collision = new Rect(25, 25, 55, 100);
			sprite.currentFrame = 5;
			combat.sprites.add(sprite);
			
			combats.add(combat);
		}
	}
	
	/**
	 * Same layout as Warrior1, one sheet row lower at y 150.
	 */
	public void Warrior2(){
		{ // stand
			Combat combat = new Combat();
			combat.type = CombatType.stand;
			combat.frameSize = new Point(140,145);
			combat.startPosition = 150;
			combat.frameRate = 10;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(22, 22, 60, 100);
			sprite.currentFrame = 0;
			combat.sprites.add(sprite);
			
			combats.add(combat);
		}
		
		{ // walkdown
			Combat combat = new Combat();
			combat.type = CombatType.walkdown;
			combat.frameSize = new Point(140,145);
			combat.startPosition = 150;
			combat.frameRate = 6;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(36, 14, 45, 110);
			sprite.currentFrame = 1;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(50, 14, 30, 120);
			sprite.currentFrame = 2;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0, 0, 0, 0);
			sprite.collision = new Rect(47, 16, 45, 110);
			sprite.currentFrame = 3;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0, 0, 0, 0);
			sprite.collision = new Rect(50, 14, 30, 120);
			sprite.currentFrame = 2;
			combat.sprites.add(sprite);
			
			combats.add(combat);
		}
		
		{ // hit
			Combat combat = new Combat();
			combat.type = CombatType.hit;
			combat.frameSize = new Point(140,145);
			combat.startPosition = 150;
			combat.frameRate = 10;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(40, 21, 45, 105);
			sprite.currentFrame = 4;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			// Its striking box is 65 x 25, so it reaches farther and covers more height than
			// Warrior1's 47 x 17.
			sprite.damage = new Rect(79, 36, 65, 25);
			sprite.collision = new Rect(25, 25, 55, 100);
			sprite.currentFrame = 5;
			combat.sprites.add(sprite);
			
			combats.add(combat);
		}
	}
	
	/**
	 * Uses sheet row y 298 and matches Warrior2 apart from the collision box of the striking
	 * frame.
	 */
	public void Warrior3(){
		{ // stand
			Combat combat = new Combat();
			combat.type = CombatType.stand;
			combat.frameSize = new Point(140,145);
			combat.startPosition = 298;
			combat.frameRate = 10;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(22, 22, 60, 100);
			sprite.currentFrame = 0;
			combat.sprites.add(sprite);
						
			combats.add(combat);
		}
		
		{ // walkdown
			Combat combat = new Combat();
			combat.type = CombatType.walkdown;
			combat.frameSize = new Point(140,145);
			combat.startPosition = 298;
			combat.frameRate = 6;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(36, 14, 45, 110);
			sprite.currentFrame = 1;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(50, 14, 30, 120);
			sprite.currentFrame = 2;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0, 0, 0, 0);
			sprite.collision = new Rect(47, 16, 45, 110);
			sprite.currentFrame = 3;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(0, 0, 0, 0);
			sprite.collision = new Rect(50, 14, 30, 120);
			sprite.currentFrame = 2;
			combat.sprites.add(sprite);
			
			combats.add(combat);
		}
		
		{ // hit
			Combat combat = new Combat();
			combat.type = CombatType.hit;
			combat.frameSize = new Point(140,145);
			combat.startPosition = 298;
			combat.frameRate = 10;
			combat.sprites = new ArrayList<Sprite>();
			
			Sprite sprite = new Sprite();
			sprite.damage = new Rect(0,0,0,0);
			sprite.collision = new Rect(40, 21, 45, 105);
			sprite.currentFrame = 4;
			combat.sprites.add(sprite);
			
			sprite = new Sprite();
			sprite.damage = new Rect(79, 36, 65, 25);
			// On the striking frame the collision box is shifted down to y 54 and is 72 wide by 80
			// high, covering 54 to 134 down the frame.
			sprite.collision = new Rect(27, 54, 72, 80);
			sprite.currentFrame = 5;
			combat.sprites.add(sprite);
			
			combats.add(combat);
		}
	}
}
