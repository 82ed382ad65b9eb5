/*
 * Builds the sprite image and the animation table for one of four playable characters; the table
 * is used for drawing and for hit and collision boxes. The constructor stores the type, creates an
 * empty combats list and calls setCharacterData. That method takes the image from Assets and runs
 * the one builder method that matches the type. Each builder appends seven Combat entries in the
 * same order: stand, hit, jump, kick, walkdown, walkup, damage. So a given index in combats means
 * the same move for every character. Each Combat holds a frame size, a start position, a frame
 * rate and an ordered list of Sprite records, and each Sprite holds a damage box, a collision box
 * and the index of the frame to show.
 */
package com.mivivik.game;

import android.graphics.Point;
import android.graphics.Rect;

import com.jalrator.framework.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public and are filled during construction. The public Leonardo and Raphael
 * methods can still be called afterwards, and each such call appends another seven entries to
 * combats instead of replacing the existing ones.
 */
public class PlayerCharacterData {
	/**
	 * Set only inside setCharacterData, from the Assets image that matches charType. It stays null
	 * when the type matches none of the four cases.
	 */
	public Image charImg;
	/**
	 * Read by the switch in setCharacterData. It must be assigned before that call, because the
	 * switch alone decides which image and which builder are used.
	 */
	public CharacterType charType;
	/**
	 * Holds seven entries after a normal construction, in the order stand, hit, jump, kick,
	 * walkdown, walkup, damage. Any lookup by index depends on this order staying the same in
	 * every builder.
	 */
	public List<Combat> combats;
	
	/**
	 * Passing a null type makes the switch in setCharacterData throw a NullPointerException,
	 * because a Java switch on a null enum value throws.
	 */
	public PlayerCharacterData(CharacterType type) {
		charType = type;
		// The list must exist before setCharacterData runs, because every builder calls
		// combats.add directly. Swapping these two lines would throw a NullPointerException on the
		// first add.
		combats = new ArrayList<>();
		setCharacterData();
	}
	
	/**
	 * Each case assigns charImg first and then calls exactly one builder. A type without a case
	 * falls through silently, leaving charImg null and combats empty, with no exception.
	 */
	private void setCharacterData() {
		switch(charType) {
			case donatello: 
				charImg = Assets.donatello;
				Donatello();
				break;
			case leonardo:
				charImg = Assets.leonardo;
				Leonardo();
				break;
			case michelangelo:
				charImg = Assets.michelangelo;
				Michelangelo();
				break;
			case raphael:
				charImg = Assets.raphael;
				Raphael();
				break;
		}
	}
	
	/**
	 * Appends Donatello's seven entries. Within each Combat, the order of the sprites list is the
	 * playback order, and currentFrame is the frame index each step shows. The two can differ, as
	 * the walk and damage entries below show.
	 */
	private void Donatello() {
		// A two-frame idle at frameRate 2. Both frames use the same collision box and a zero-sized
		// damage box, so standing carries no damage area.
		Combat stand = new Combat();
		stand.type = CombatType.stand;
		stand.frameSize = new Point(125, 125);
		stand.startPosition = 0;
		stand.frameRate = 2;
		stand.sprites = new ArrayList<>();
		
		Sprite standSprite = new Sprite();
		// The four numbers go into the left, top, right and bottom fields of the android Rect, in
		// that order.
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(15, 20, 80, 95);
		standSprite.currentFrame = 0;
		stand.sprites.add(standSprite);
		
		// A new Sprite and new Rect objects are created for every frame, even where the numbers
		// repeat. Editing one frame's box later therefore leaves the others untouched.
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(15, 20, 80, 95);
		standSprite.currentFrame = 1;
		stand.sprites.add(standSprite);
		
		// Added first, so stand sits at index 0 of combats.
		combats.add(stand);
		
		// Hit is the only move here whose startPosition, 125, equals the stand frame height of
		// 125. All four of Donatello's hit frames carry a non-zero damage box, whereas the other
		// characters leave the first hit frame without one.
		Combat hit = new Combat();
		hit.type = CombatType.hit;
		hit.frameSize = new Point(188, 173);
		hit.startPosition = 125;
		hit.frameRate = 10;
		hit.sprites = new ArrayList<>();
		
		Sprite hitSprite = new Sprite();
		hitSprite.damage = new Rect(17, 39, 50, 55);
		hitSprite.collision = new Rect(65, 56, 73, 87);
		hitSprite.currentFrame = 0;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		// The damage box changes on every hit frame. Frames 1 to 3 use different boxes from frame
		// 0.
		hitSprite.damage = new Rect(107, 43, 82, 42);
		hitSprite.collision = new Rect(26, 59, 72, 89);
		hitSprite.currentFrame = 1;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(87, 17, 19, 42);
		hitSprite.collision = new Rect(31, 57, 75, 87);
		hitSprite.currentFrame = 2;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(10, 8, 65, 60);
		hitSprite.collision = new Rect(62, 56, 70, 87);
		hitSprite.currentFrame = 3;
		hit.sprites.add(hitSprite);
		
		// Becomes index 1 in combats.
		combats.add(hit);
		
		// Six frames, numbered 0 to 5, each with its own collision box and none with a damage box.
		// The damage entry further down reuses this startPosition.
		Combat jump = new Combat();
		jump.type = CombatType.jump;
		jump.frameSize = new Point(94, 178);
		jump.startPosition = 295;
		jump.frameRate = 10;
		jump.sprites = new ArrayList<>();
		
		Sprite jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(31, 99, 47, 90);
		jumpSprite.currentFrame = 0;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(18, 63, 70, 50);
		jumpSprite.currentFrame = 1;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(27, 52, 63, 70);
		jumpSprite.currentFrame = 2;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(28, 50, 58, 67);
		jumpSprite.currentFrame = 3;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(35, 53, 60, 65);
		jumpSprite.currentFrame = 4;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(22, 48, 54, 100);
		jumpSprite.currentFrame = 5;
		jump.sprites.add(jumpSprite);
		
		// Becomes index 2 in combats.
		combats.add(jump);
		
		// Frame 0 has a zero-sized damage box and frame 1 has a real one. The kick of every
		// character in this class follows this same two-frame pattern.
		Combat kick = new Combat();
		kick.type = CombatType.kick;
		kick.frameSize = new Point(146, 155);
		kick.startPosition = 474;
		kick.frameRate = 10;
		kick.sprites = new ArrayList<>();
		
		Sprite kickSprite = new Sprite();
		kickSprite.damage = new Rect(0, 0, 0, 0);
		kickSprite.collision = new Rect(26, 27, 54, 106);
		kickSprite.currentFrame = 0;
		kick.sprites.add(kickSprite);
		
		kickSprite = new Sprite();
		kickSprite.damage = new Rect(85, 108, 44, 44);
		kickSprite.collision = new Rect(16, 53, 69, 80);
		kickSprite.currentFrame = 1;
		kick.sprites.add(kickSprite);
		
		// Becomes index 3 in combats.
		combats.add(kick);
		
		// Four playback steps over three frames: currentFrame runs 0, 1, 2, 1. Repeating the list
		// therefore plays 0, 1, 2, 1, 0, 1, 2, 1 rather than jumping from 2 straight back to 0.
		Combat walkdown = new Combat();
		walkdown.type = CombatType.walkdown;
		walkdown.frameSize = new Point(109, 125);
		walkdown.startPosition = 634;
		walkdown.frameRate = 8;
		walkdown.sprites = new ArrayList<>();
		
		Sprite walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(2, 7, 55, 92);
		walkSprite.currentFrame = 0;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(15, 8, 50, 92);
		walkSprite.currentFrame = 1;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(29, 9, 46, 100);
		walkSprite.currentFrame = 2;
		walkdown.sprites.add(walkSprite);
		
		// This fourth step repeats frame 1 and copies the second step's collision box exactly, so
		// both steps that show frame 1 stay consistent.
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(15, 8, 50, 92);
		walkSprite.currentFrame = 1;
		walkdown.sprites.add(walkSprite);
		
		// Becomes index 4 in combats.
		combats.add(walkdown);
		
		// Follows the same 0, 1, 2, 1 pattern as walkdown at the same frameRate of 8, with start
		// position 761.
		Combat walkup = new Combat();
		walkup.type = CombatType.walkup;
		walkup.frameSize = new Point(103, 118);
		walkup.startPosition = 761;
		walkup.frameRate = 8;
		walkup.sprites = new ArrayList<>();
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(11, 7, 50, 91);
		walkSprite.currentFrame = 0;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(15, 6, 50, 91);
		walkSprite.currentFrame = 1;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(23, 5, 50, 91);
		walkSprite.currentFrame = 2;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(15, 6, 50, 91);
		walkSprite.currentFrame = 1;
		walkup.sprites.add(walkSprite);
		
		// Becomes index 5 in combats.
		combats.add(walkup);
		
		// Shares startPosition 295 with jump and almost the same frame size (93 wide against
		// jump's 94). All six sprites point at frame 5, the last jump frame index, so the entry
		// shows one still frame for six steps.
		Combat damage = new Combat();
		damage.type = CombatType.damage;
		damage.frameSize = new Point(93, 178);
		damage.startPosition = 295;
		damage.frameRate = 10;
		damage.sprites = new ArrayList<>();
		
		Sprite damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		// On every damage frame, both the collision box and the damage box are zero-sized.
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		// Added last, so damage sits at index 6 of combats.
		combats.add(damage);
	}
	
	/**
	 * Public, unlike the Donatello and Michelangelo builders. Calling it after construction
	 * appends seven more entries after the ones already in combats.
	 */
	public void Leonardo() {
		// A four-frame idle at frameRate 8. The collision box is identical on every frame and
		// there is no damage box.
		Combat stand = new Combat();
		stand.type = CombatType.stand;
		stand.frameSize = new Point(175, 135);
		stand.startPosition = 0;
		stand.frameRate = 8;
		stand.sprites = new ArrayList<>();
		
		Sprite standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(30, 25, 80, 110);
		standSprite.currentFrame = 0;
		stand.sprites.add(standSprite);
		
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(30, 25, 80, 110);
		standSprite.currentFrame = 1;
		stand.sprites.add(standSprite);
		
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(30, 25, 80, 110);
		standSprite.currentFrame = 2;
		stand.sprites.add(standSprite);
		
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(30, 25, 80, 110);
		standSprite.currentFrame = 3;
		stand.sprites.add(standSprite);
		
		combats.add(stand);
		
		// Three frames. Frame 0 has no damage box, and frames 1 and 2 share the same damage and
		// collision boxes.
		Combat hit = new Combat();
		hit.type = CombatType.hit;
		hit.frameSize = new Point(203, 143);
		hit.startPosition = 140;
		hit.frameRate = 10;
		hit.sprites = new ArrayList<>();
		
		Sprite hitSprite = new Sprite();
		hitSprite.damage = new Rect(0, 0, 0, 0);
		hitSprite.collision = new Rect(65, 12, 55, 130);
		hitSprite.currentFrame = 0;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(147, 20, 52, 124);
		hitSprite.collision = new Rect(55, 37, 73, 102);
		hitSprite.currentFrame = 1;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(147, 20, 52, 124);
		hitSprite.collision = new Rect(55, 37, 73, 102);
		hitSprite.currentFrame = 2;
		hit.sprites.add(hitSprite);
		
		combats.add(hit);
		
		// Six frames, numbered 0 to 5, without damage boxes. The damage entry below copies this
		// frame size and startPosition.
		Combat jump = new Combat();
		jump.type = CombatType.jump;
		jump.frameSize = new Point(114, 155);
		jump.startPosition = 285;
		jump.frameRate = 10;
		jump.sprites = new ArrayList<>();
		
		Sprite jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(24, 8, 50, 107);
		jumpSprite.currentFrame = 0;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(21, 36, 70, 79);
		jumpSprite.currentFrame = 1;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(22, 50, 70, 53);
		jumpSprite.currentFrame = 2;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(22, 43, 70, 72);
		jumpSprite.currentFrame = 3;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(24, 43, 61, 62);
		jumpSprite.currentFrame = 4;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(16, 15, 54, 100);
		jumpSprite.currentFrame = 5;
		// The last jump frame, index 5, is also the one the damage entry shows on each of its
		// steps.
		jump.sprites.add(jumpSprite);		
		
		combats.add(jump);
		
		// The same two-frame kick layout: no damage box on frame 0, one damage box on frame 1.
		Combat kick = new Combat();
		kick.type = CombatType.kick;
		kick.frameSize = new Point(138, 122);
		kick.startPosition = 440;
		kick.frameRate = 10;
		kick.sprites = new ArrayList<>();
		
		Sprite kickSprite = new Sprite();
		kickSprite.damage = new Rect(0, 0, 0, 0);
		kickSprite.collision = new Rect(26, 18, 57, 75);
		kickSprite.currentFrame = 0;
		kick.sprites.add(kickSprite);
		
		kickSprite = new Sprite();
		kickSprite.damage = new Rect(82, 0, 25, 50);
		kickSprite.collision = new Rect(18, 10, 60, 85);
		kickSprite.currentFrame = 1;
		kick.sprites.add(kickSprite);
		
		combats.add(kick);
		
		// Here startPosition 704 is larger than walkup's 562, so walkdown lies after walkup by
		// start position even though it comes before walkup in combats.
		Combat walkdown = new Combat();
		walkdown.type = CombatType.walkdown;
		walkdown.frameSize = new Point(110, 140);
		walkdown.startPosition = 704;
		walkdown.frameRate = 8;
		walkdown.sprites = new ArrayList<>();
		
		Sprite walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(6, 7, 54, 100);
		walkSprite.currentFrame = 0;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(6, 7, 54, 100);
		walkSprite.currentFrame = 1;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		// Frame 2 is the only walkdown frame whose collision box differs; its third value is 60
		// instead of 54.
		walkSprite.collision = new Rect(6, 7, 60, 100);
		walkSprite.currentFrame = 2;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(6, 7, 54, 100);
		walkSprite.currentFrame = 1;
		walkdown.sprites.add(walkSprite);
		
		combats.add(walkdown);
		
		// Runs faster than walkdown, at frameRate 10 against 8. All four steps use one collision
		// box.
		Combat walkup = new Combat();
		walkup.type = CombatType.walkup;
		walkup.frameSize = new Point(117, 143);
		walkup.startPosition = 562;
		walkup.frameRate = 10;
		walkup.sprites = new ArrayList<>();
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(22, 13, 50, 100);
		walkSprite.currentFrame = 0;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(22, 13, 50, 100);
		walkSprite.currentFrame = 1;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(22, 13, 50, 100);
		walkSprite.currentFrame = 2;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(22, 13, 50, 100);
		walkSprite.currentFrame = 1;
		walkup.sprites.add(walkSprite);
		
		combats.add(walkup);
		
		// Copies jump's frame size of 114 by 155 and its startPosition of 285 exactly, then shows
		// frame 5 for all six steps.
		Combat damage = new Combat();
		damage.type = CombatType.damage;
		damage.frameSize = new Point(114, 155);
		damage.startPosition = 285;
		damage.frameRate = 10;
		damage.sprites = new ArrayList<>();
		
		Sprite damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		combats.add(damage);
		
	}
	
	/**
	 * Appends Michelangelo's seven entries in the same order and with the same structure as the
	 * other builders.
	 */
	private void Michelangelo() {
		// A two-frame idle at frameRate 2, like Donatello's. Both frames use one collision box.
		Combat stand = new Combat();
		stand.type = CombatType.stand;
		stand.frameSize = new Point(103, 122);
		stand.startPosition = 0;
		stand.frameRate = 2;
		stand.sprites = new ArrayList<>();
		
		Sprite standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(0, 3, 65, 120);
		standSprite.currentFrame = 0;
		stand.sprites.add(standSprite);
		
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(0, 3, 65, 120);
		standSprite.currentFrame = 1;
		stand.sprites.add(standSprite);
		
		combats.add(stand);
		
		// Four frames. Only frames 2 and 3 have a damage box, and both use the same one. The
		// collision box's first value moves from 110 on frame 2 to 65 on frame 3.
		Combat hit = new Combat();
		hit.type = CombatType.hit;
		hit.frameSize = new Point(161, 169);
		hit.startPosition = 121;
		hit.frameRate = 10;
		hit.sprites = new ArrayList<>();
		
		Sprite hitSprite = new Sprite();
		hitSprite.damage = new Rect(0, 0, 0, 0);
		hitSprite.collision = new Rect(48, 45, 50, 100);
		hitSprite.currentFrame = 0;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(0, 0, 0, 0);
		hitSprite.collision = new Rect(48, 45, 50, 100);
		hitSprite.currentFrame = 1;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(110, 10, 50, 90);
		hitSprite.collision = new Rect(110, 50, 50, 100);
		hitSprite.currentFrame = 2;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(110, 10, 50, 90);
		hitSprite.collision = new Rect(65, 50, 50, 100);
		hitSprite.currentFrame = 3;
		hit.sprites.add(hitSprite);
		
		combats.add(hit);
		
		// Frames 1 to 4 share one collision box. Frames 0 and 5 each use a different one.
		Combat jump = new Combat();
		jump.type = CombatType.jump;
		jump.frameSize = new Point(72, 155);
		jump.startPosition = 290;
		jump.frameRate = 10;
		jump.sprites = new ArrayList<>();
		
		Sprite jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(10, 20, 50, 100);
		jumpSprite.currentFrame = 0;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(0, 40, 60, 55);
		jumpSprite.currentFrame = 1;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(0, 40, 60, 55);
		jumpSprite.currentFrame = 2;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(0, 40, 60, 55);
		jumpSprite.currentFrame = 3;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(0, 40, 60, 55);
		jumpSprite.currentFrame = 4;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(0, 30, 50, 90);
		jumpSprite.currentFrame = 5;
		jump.sprites.add(jumpSprite);		
		
		combats.add(jump);
		
		// As in every kick here, frame 0 has no damage box and frame 1 has one.
		Combat kick = new Combat();
		kick.type = CombatType.kick;
		kick.frameSize = new Point(130, 125);
		kick.startPosition = 445;
		kick.frameRate = 10;
		kick.sprites = new ArrayList<>();
		
		Sprite kickSprite = new Sprite();
		kickSprite.damage = new Rect(0, 0, 0, 0);
		kickSprite.collision = new Rect(26, 35, 57, 90);
		kickSprite.currentFrame = 0;
		kick.sprites.add(kickSprite);
		
		kickSprite = new Sprite();
		kickSprite.damage = new Rect(80, 70, 45, 55);
		kickSprite.collision = new Rect(30, 25, 40, 70);
		kickSprite.currentFrame = 1;
		kick.sprites.add(kickSprite);
		
		combats.add(kick);
		
		// At frameRate 6, this is the slowest walk entry in the class. It still plays frames 0, 1,
		// 2, 1.
		Combat walkdown = new Combat();
		walkdown.type = CombatType.walkdown;
		walkdown.frameSize = new Point(85, 120);
		walkdown.startPosition = 700;
		walkdown.frameRate = 6;
		walkdown.sprites = new ArrayList<>();
		
		Sprite walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(0, 5, 50, 115);
		walkSprite.currentFrame = 0;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(6, 10, 50, 110);
		walkSprite.currentFrame = 1;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(6, 10, 50, 110);
		walkSprite.currentFrame = 2;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(6, 10, 50, 110);
		walkSprite.currentFrame = 1;
		walkdown.sprites.add(walkSprite);
		
		combats.add(walkdown);
		
		// Frame 0's collision box starts at 10, while frames 1 and 2 start at 0. The fourth step
		// repeats frame 1's box.
		Combat walkup = new Combat();
		walkup.type = CombatType.walkup;
		walkup.frameSize = new Point(75, 130);
		walkup.startPosition = 570;
		walkup.frameRate = 8;
		walkup.sprites = new ArrayList<>();
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(10, 10, 55, 115);
		walkSprite.currentFrame = 0;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(0, 10, 55, 115);
		walkSprite.currentFrame = 1;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(0, 10, 55, 115);
		walkSprite.currentFrame = 2;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(0, 10, 55, 115);
		walkSprite.currentFrame = 1;
		walkup.sprites.add(walkSprite);
		
		combats.add(walkup);
		
		// Matches jump's frame size of 72 by 155 and its startPosition of 290, then shows frame 5
		// on all six steps.
		Combat damage = new Combat();
		damage.type = CombatType.damage;
		damage.frameSize = new Point(72, 155);
		damage.startPosition = 290;
		damage.frameRate = 10;
		damage.sprites = new ArrayList<>();
		
		Sprite damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 5;
		damage.sprites.add(damageSprite);
		
		combats.add(damage);
	}
	
	/**
	 * Public, like Leonardo, so a second call appends a further seven entries to combats.
	 */
	public void Raphael() {
		// A five-frame idle, numbered 0 to 4, at frameRate 10. That is the most frames of any
		// stand entry in this class.
		Combat stand = new Combat();
		stand.type = CombatType.stand;
		stand.frameSize = new Point(138, 112);
		stand.startPosition = 0;
		stand.frameRate = 10;
		stand.sprites = new ArrayList<>();
		
		Sprite standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(35, 10, 55, 95);
		standSprite.currentFrame = 0;
		stand.sprites.add(standSprite);
		
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(35, 10, 55, 95);
		standSprite.currentFrame = 1;
		stand.sprites.add(standSprite);
		
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(35, 10, 55, 95);
		standSprite.currentFrame = 2;
		stand.sprites.add(standSprite);
		
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(35, 10, 55, 95);
		standSprite.currentFrame = 3;
		stand.sprites.add(standSprite);
		
		standSprite = new Sprite();
		standSprite.damage = new Rect(0, 0, 0, 0);
		standSprite.collision = new Rect(35, 10, 55, 95);
		standSprite.currentFrame = 4;
		stand.sprites.add(standSprite);
		
		combats.add(stand);
		
		// A square 138 by 138 frame. Its startPosition of 112 equals the stand frame height of
		// 112, and frames 1 and 2 share one damage box.
		Combat hit = new Combat();
		hit.type = CombatType.hit;
		hit.frameSize = new Point(138, 138);
		hit.startPosition = 112;
		hit.frameRate = 10;
		hit.sprites = new ArrayList<>();
		
		Sprite hitSprite = new Sprite();
		hitSprite.damage = new Rect(0, 0, 0, 0);
		hitSprite.collision = new Rect(50, 12, 55, 65);
		hitSprite.currentFrame = 0;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(92, 8, 40, 100);
		hitSprite.collision = new Rect(22, 48, 55, 90);
		hitSprite.currentFrame = 1;
		hit.sprites.add(hitSprite);
		
		hitSprite = new Sprite();
		hitSprite.damage = new Rect(92, 8, 40, 100);
		hitSprite.collision = new Rect(55, 48, 55, 90);
		hitSprite.currentFrame = 2;
		hit.sprites.add(hitSprite);
		
		combats.add(hit);
		
		// The first and last frames share the box 10, 10, 50, 100. The four middle frames share a
		// second box.
		Combat jump = new Combat();
		jump.type = CombatType.jump;
		jump.frameSize = new Point(69, 135);
		jump.startPosition = 250;
		jump.frameRate = 10;
		jump.sprites = new ArrayList<>();
		
		Sprite jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(10, 10, 50, 100);
		jumpSprite.currentFrame = 0;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(5, 40, 60, 50);
		jumpSprite.currentFrame = 1;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(5, 40, 60, 50);
		jumpSprite.currentFrame = 2;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(5, 40, 60, 50);
		jumpSprite.currentFrame = 3;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(5, 40, 60, 50);
		jumpSprite.currentFrame = 4;
		jump.sprites.add(jumpSprite);
		
		jumpSprite = new Sprite();
		jumpSprite.damage = new Rect(0, 0, 0, 0);
		jumpSprite.collision = new Rect(10, 10, 50, 100);
		jumpSprite.currentFrame = 5;
		jump.sprites.add(jumpSprite);		
		
		combats.add(jump);
		
		// Frame 0 has no damage box and frame 1 has one, as in the other kicks.
		Combat kick = new Combat();
		kick.type = CombatType.kick;
		kick.frameSize = new Point(120, 120);
		kick.startPosition = 385;
		kick.frameRate = 10;
		kick.sprites = new ArrayList<>();
		
		Sprite kickSprite = new Sprite();
		kickSprite.damage = new Rect(0, 0, 0, 0);
		kickSprite.collision = new Rect(30, 15, 50, 100);
		kickSprite.currentFrame = 0;
		kick.sprites.add(kickSprite);
		
		kickSprite = new Sprite();
		kickSprite.damage = new Rect(70, 65, 45, 50);
		kickSprite.collision = new Rect(20, 15, 40, 100);
		kickSprite.currentFrame = 1;
		kick.sprites.add(kickSprite);
		
		combats.add(kick);
		
		// Plays 0, 1, 2, 1 at frameRate 7, with one collision box on every step. The damage entry
		// below reuses this startPosition of 628.
		Combat walkdown = new Combat();
		walkdown.type = CombatType.walkdown;
		walkdown.frameSize = new Point(85, 120);
		walkdown.startPosition = 628;
		walkdown.frameRate = 7;
		walkdown.sprites = new ArrayList<>();
		
		Sprite walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(10, 10, 50, 100);
		walkSprite.currentFrame = 0;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(10, 10, 50, 100);
		walkSprite.currentFrame = 1;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(10, 10, 50, 100);
		walkSprite.currentFrame = 2;
		walkdown.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(10, 10, 50, 100);
		walkSprite.currentFrame = 1;
		walkdown.sprites.add(walkSprite);
		
		combats.add(walkdown);
		
		// Only frame 0's collision box starts at 10; the other steps start at 0.
		Combat walkup = new Combat();
		walkup.type = CombatType.walkup;
		walkup.frameSize = new Point(85, 120);
		walkup.startPosition = 510;
		walkup.frameRate = 10;
		walkup.sprites = new ArrayList<>();
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(10, 10, 50, 100);
		walkSprite.currentFrame = 0;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(0, 10, 50, 100);
		walkSprite.currentFrame = 1;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(0, 10, 50, 100);
		walkSprite.currentFrame = 2;
		walkup.sprites.add(walkSprite);
		
		walkSprite = new Sprite();
		walkSprite.damage = new Rect(0, 0, 0, 0);
		walkSprite.collision = new Rect(0, 10, 50, 100);
		walkSprite.currentFrame = 1;
		walkup.sprites.add(walkSprite);
		
		combats.add(walkup);
		
		// Unlike the other three characters, this damage entry copies walkdown's frame size of 85
		// by 120 and its startPosition of 628, not jump's. All six sprites use frame 2, which is
		// walkdown's third frame index.
		Combat damage = new Combat();
		damage.type = CombatType.damage;
		damage.frameSize = new Point(85, 120);
		damage.startPosition = 628;
		damage.frameRate = 10;
		damage.sprites = new ArrayList<>();
		
		Sprite damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		// Frame 2 is used here because this entry borrows the walkdown frames. The other
		// characters use frame 5 of their jump frames.
		damageSprite.currentFrame = 2;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 2;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 2;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 2;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 2;
		damage.sprites.add(damageSprite);
		
		damageSprite = new Sprite();
		damageSprite.damage = new Rect(0, 0, 0, 0);
		damageSprite.collision = new Rect(0, 0, 0, 0);
		damageSprite.currentFrame = 2;
		damage.sprites.add(damageSprite);
		
		combats.add(damage);
		
	}

}
