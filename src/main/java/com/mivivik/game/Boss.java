/*
 * Runs the boss enemy as a state machine over a table of animations built once by SetData. Each
 * Update counts down attackCounter, then teleports the boss across the screen or starts a random
 * attack. It also moves any projectile toward x 400, advances the frame, rebuilds the collision
 * box and tests the player's damage rectangle against it. CombatChange is the only place that
 * loads an animation's frame data or launches a projectile. Draw renders the boss and its
 * projectile from the same shared state, mirrored when the player is at or left of the boss.
 */
package com.mivivik.game;

import android.graphics.Point;
import android.graphics.Rect;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Boss {
    /**
     * One CombatBoss entry per value; CombatChange finds entries by this type.
     */
    enum CombatTypes {
        stand, teleport, attack1, attack2, attack3, damage
    }

    /**
     * CombatChange uses the first entry whose type matches.
     */
    public List<CombatBoss> combats;
    /**
     * currentFrame indexes this list; each sprite's own currentFrame is its column on the sheet.
     */
    public List<Sprite> currentSprites;
    public CombatTypes actualCombat;
    /**
     * collisionRectangle and damageRectangle are rebuilt from BossRectangle each Update;
     * AttackRect is the projectile on screen and AttackSourceRect its region on the boss sheet.
     */
    public Rect BossRectangle, damageRectangle, collisionRectangle, AttackRect, AttackSourceRect, PlayerRect;
    public boolean isDeletable;
    /**
     * Starts at 2000 and loses 10 per hit, so 200 hits empty it.
     */
    public int health;
    public int damage;
    public boolean isEndGame;
    Point frameSize;
    /**
     * Teleport picks the boss's bottom edge from x + 70 up to y - 1.
     */
    Point movableSpace;
    /**
     * Frames per second; SheetUpdate divides 1000 by it, so it must not be zero.
     */
    int frameRate;
    int sheetSize;
    int startPoint;
    int timeSinceLastRender;
    int currentFrame;

    /**
     * Update calls until the next teleport or attack; at 30 it also clears the projectile.
     */
    int attackCounter;
    /**
     * Update calls left in the hit flash; Draw hides the boss on odd values so it blinks.
     */
    private int flashingTimer;
    public Random random;

    /**
     * True when the boss is drawn mirrored, which also mirrors its collision offset.
     */
    boolean spriteEffect;

    public Boss(Point movableSpace) {
        health = 2000;
        damage = 20;
        isEndGame = false;
        spriteEffect = false;
        random = new Random();
        this.movableSpace = movableSpace;
        combats = new ArrayList<CombatBoss>();
        SetData();
        BossRectangle = new Rect(600, 220, 780, 320);
        // Presetting another state keeps the stand change from being skipped; BossRectangle then
        // takes the 140 by 180 frame, 600,220 to 740,400, and at x 600 no projectile is set.
        actualCombat = CombatTypes.damage;
        CombatChange(CombatTypes.stand);
        attackCounter = 0;
        // Created empty so these rectangles exist before the first Update and Draw; a zero-width
        // AttackRect is not drawn.
        collisionRectangle = new Rect();
        damageRectangle = new Rect();
        AttackRect = new Rect();
        AttackSourceRect = new Rect();
        isDeletable = false;
    }

    /**
     * Adds one entry per state. Collision and damage boxes are stored as x offset, y offset,
     * width, height within the frame, as RectangleCalculator reads them, and each sprite's
     * currentFrame is its column on the row at startPosition.
     */
    public void SetData() {
        CombatBoss stand = new CombatBoss();
        List<Sprite> standSprites = new ArrayList<Sprite>();

        // STAND
        stand.type = CombatTypes.stand;
        stand.frameSize = new Point(140, 180);
        stand.startPosition = 0;
        stand.frameRate = 10;

        Sprite standSprite = new Sprite();
        standSprite.damage = new Rect(0, 0, 0, 0);
        // 10 from the left, 60 wide, 170 tall: x 10 to 70 of the 140-wide frame.
        standSprite.collision = new Rect(10, 0, 60, 170);
        standSprite.currentFrame = 0;
        standSprites.add(standSprite);

        stand.sprites = standSprites;
        combats.add(stand);

        // TELEPORT

        List<Sprite> teleportSprites = new ArrayList<Sprite>();
        CombatBoss teleport = new CombatBoss();

        teleport.type = CombatTypes.teleport;
        teleport.frameSize = new Point(140, 180);
        teleport.startPosition = 0;
        teleport.frameRate = 10;

        Sprite teleportSprite = new Sprite();
        teleportSprite.damage = new Rect(0, 0, 0, 0);
        teleportSprite.collision = new Rect(15, 10, 65, 170);
        teleportSprite.currentFrame = 1;
        teleportSprites.add(teleportSprite);

        teleport.sprites = teleportSprites;
        combats.add(teleport);

        // ATTACK 1
        List<Sprite> attack1Sprites = new ArrayList<Sprite>();
        CombatBoss attack1 = new CombatBoss();

        attack1.type = CombatTypes.attack1;
        attack1.frameSize = new Point(132, 170);
        // Attack rows begin at y 190, 360 and 540 on the boss sheet.
        attack1.startPosition = 190;
        attack1.frameRate = 10;

        Sprite attack1Sprite = new Sprite();
        attack1Sprite.damage = new Rect(0, 0, 0, 0);
        attack1Sprite.collision = new Rect(45, 10, 75, 150);
        attack1Sprite.currentFrame = 0;
        attack1Sprites.add(attack1Sprite);

        attack1Sprite = new Sprite();
        attack1Sprite.damage = new Rect(0, 0, 0, 0);
        attack1Sprite.collision = new Rect(45, 10, 75, 150);
        attack1Sprite.currentFrame = 1;
        attack1Sprites.add(attack1Sprite);

        attack1Sprite = new Sprite();
        attack1Sprite.damage = new Rect(0, 0, 0, 0);
        attack1Sprite.collision = new Rect(45, 10, 75, 150);
        attack1Sprite.currentFrame = 2;
        attack1Sprites.add(attack1Sprite);

        attack1.sprites = attack1Sprites;
        combats.add(attack1);

        // ATTACK 2
        List<Sprite> attack2Sprites = new ArrayList<Sprite>();
        CombatBoss attack2 = new CombatBoss();

        attack2.type = CombatTypes.attack2;
        attack2.frameSize = new Point(132, 170);
        attack2.startPosition = 360;
        attack2.frameRate = 10;

        Sprite attack2Sprite = new Sprite();
        attack2Sprite.damage = new Rect(0, 0, 0, 0);
        attack2Sprite.collision = new Rect(45, 10, 75, 150);
        attack2Sprite.currentFrame = 0;
        attack2Sprites.add(attack2Sprite);

        attack2Sprite = new Sprite();
        attack2Sprite.damage = new Rect(0, 0, 0, 0);
        attack2Sprite.collision = new Rect(45, 10, 75, 150);
        attack2Sprite.currentFrame = 1;
        attack2Sprites.add(attack2Sprite);

        attack2.sprites = attack2Sprites;
        combats.add(attack2);

        // ATTACK 3
        List<Sprite> attack3Sprites = new ArrayList<Sprite>();
        CombatBoss attack3 = new CombatBoss();

        attack3.type = CombatTypes.attack3;
        attack3.frameSize = new Point(132, 170);
        attack3.startPosition = 540;
        attack3.frameRate = 10;

        Sprite attack3Sprite = new Sprite();
        attack3Sprite.damage = new Rect(0, 0, 0, 0);
        attack3Sprite.collision = new Rect(45, 10, 75, 150);
        attack3Sprite.currentFrame = 0;
        attack3Sprites.add(attack3Sprite);

        attack3Sprite = new Sprite();
        attack3Sprite.damage = new Rect(0, 0, 0, 0);
        attack3Sprite.collision = new Rect(45, 10, 75, 150);
        attack3Sprite.currentFrame = 1;
        attack3Sprites.add(attack3Sprite);

        attack3.sprites = attack3Sprites;
        combats.add(attack3);

        // DAMAGE

        List<Sprite> damageSprites = new ArrayList<Sprite>();
        CombatBoss damage = new CombatBoss();

        damage.type = CombatTypes.damage;
        damage.frameSize = new Point(132, 170);
        // Shares attack3's row, drawing its column 1, with an empty collision box.
        damage.startPosition = 540;
        damage.frameRate = 10;

        Sprite damageSprite = new Sprite();
        damageSprite.damage = new Rect(0, 0, 0, 0);
        damageSprite.collision = new Rect(0, 0, 0, 0);
        damageSprite.currentFrame = 1;
        damageSprites.add(damageSprite);

        damage.sprites = damageSprites;
        combats.add(damage);
    }

    /**
     * Does nothing if newType is already current, so repeating a state neither restarts its frames
     * nor relaunches a projectile. Otherwise it copies the matching entry's frame data, resets the
     * timer and frame, and resizes the boss; teleport and attacks set attackCounter to 160 Update
     * calls, and attacks place AttackRect beside the boss with AttackSourceRect naming the
     * matching sheet region.
     */
    public void CombatChange(CombatTypes newType) {
        if (actualCombat != newType) {
            for (int i = 0; i < combats.size(); i++) {
                if (combats.get(i).type == newType) {
                    frameSize = combats.get(i).frameSize;
                    sheetSize = combats.get(i).sprites.size();
                    startPoint = combats.get(i).startPosition;
                    timeSinceLastRender = 0;
                    currentFrame = 0;
                    currentSprites = combats.get(i).sprites;
                    actualCombat = newType;
                    frameRate = combats.get(i).frameRate;
                    // Keeps the top-left corner, e.g. 600,220,740,400 becomes 600,220,732,390 for
                    // a 132 by 170 frame.
                    BossRectangle = new Rect(BossRectangle.left, BossRectangle.top,
                            BossRectangle.left + frameSize.x, BossRectangle.top + frameSize.y);
                    break;
                }
            }

            // Left of x 400 the boss throws to its right, otherwise to its left; stand and damage
            // leave the counter and projectile alone.
            if (BossRectangle.left < 400) {
                switch (newType) {
                    case stand:
                        break;
                    case teleport:
                        attackCounter = 160;
                        break;
                    case attack1:
                        attackCounter = 160;
                        // Example: a right edge of 212 gives a 60 x 60 projectile from x 222 to 282,
                        // a quarter of the way down.
                        AttackRect = new Rect(BossRectangle.right + 10, BossRectangle.top + (BossRectangle.bottom - BossRectangle.top) / 4,
                                BossRectangle.right + 10 + 60, BossRectangle.top + (BossRectangle.bottom - BossRectangle.top) / 4 + 60);
                        AttackSourceRect = new Rect(425, 230, 485, 290);
                        break;
                    case attack2:
                        attackCounter = 160;
                        AttackRect = new Rect(BossRectangle.right + 10, BossRectangle.top + (BossRectangle.bottom - BossRectangle.top) / 4,
                                BossRectangle.right + 10 + 120, BossRectangle.top + (BossRectangle.bottom - BossRectangle.top) / 4 + 120);
                        AttackSourceRect = new Rect(270, 380, 390, 500);
                        break;
                    case attack3:
                        attackCounter = 160;
                        // A 270 by 65 strip along the bottom edge, 30 px inside the frame; at 270
                        // wide SheetUpdate never moves it.
                        AttackRect = new Rect(BossRectangle.right - 30, BossRectangle.bottom - 65,
                                BossRectangle.right - 30 + 270, BossRectangle.bottom - 65 + 65);
                        AttackSourceRect = new Rect(255, 585, 525, 650);
                        break;
                    case damage:
                        break;
                }
            } else {
                switch (newType) {
                    case stand:
                        break;
                    case teleport:
                        attackCounter = 160;
                        break;
                    case attack1:
                        attackCounter = 160;
                        // Example: with 600,220,732,390 the offset is 170 / 4 = 42, so the
                        // projectile spans 590,262 to 650,322, overlapping the boss.
                        AttackRect = new Rect(BossRectangle.left - 10, BossRectangle.top + (BossRectangle.bottom - BossRectangle.top) / 4,
                                BossRectangle.left - 10 + 60, BossRectangle.top + (BossRectangle.bottom - BossRectangle.top) / 4 + 60);
                        AttackSourceRect = new Rect(425, 230, 485, 290);
                        break;
                    case attack2:
                        attackCounter = 160;
                        AttackRect = new Rect(BossRectangle.left - 10, BossRectangle.top + (BossRectangle.bottom - BossRectangle.top) / 4,
                                BossRectangle.left - 10 + 120, BossRectangle.top + (BossRectangle.bottom - BossRectangle.top) / 4 + 120);
                        AttackSourceRect = new Rect(270, 380, 390, 500);
                        break;
                    case attack3:
                        attackCounter = 160;
                        // With left 600 and bottom 390 this spans 340,325 to 610,390.
                        AttackRect = new Rect(BossRectangle.left - 260, BossRectangle.bottom - 65,
                                BossRectangle.left - 260 + 270, BossRectangle.bottom - 65 + 65);
                        AttackSourceRect = new Rect(255, 585, 525, 650);
                        break;
                    case damage:
                        break;
                }
            }

        }
    }

    /**
     * Sprite Effect értékét megvizsgálja, majd ez függvényében számolja ki a Kollíziós és a Damage téglalapot
     */
    private void RectangleCalculator() {
        Rect rect;
        if (!spriteEffect) {

            // Turns the stored width and height into edges, then shifts by the frame's corner:
            // stand's 10,0,60,170 at 600,220 gives 610,220 to 670,390.
            rect = new Rect(
                    currentSprites.get(currentFrame).collision.left,
                    currentSprites.get(currentFrame).collision.top,
                    currentSprites.get(currentFrame).collision.left
                            + currentSprites.get(currentFrame).collision.right,
                    currentSprites.get(currentFrame).collision.top
                            + currentSprites.get(currentFrame).collision.bottom);
            collisionRectangle = new Rect(BossRectangle.left + rect.left, BossRectangle.top + rect.top, BossRectangle.left + rect.right, BossRectangle.top + rect.bottom);
            rect = new Rect(currentSprites.get(currentFrame).damage.left,
                    currentSprites.get(currentFrame).damage.top,
                    currentSprites.get(currentFrame).damage.left
                            + currentSprites.get(currentFrame).damage.right,
                    currentSprites.get(currentFrame).damage.top
                            + currentSprites.get(currentFrame).damage.bottom);
            damageRectangle = new Rect(BossRectangle.left + rect.left, BossRectangle.top + rect.top, BossRectangle.left + rect.right, BossRectangle.top + rect.bottom);
        } else {
            // Mirrors the horizontal offset to match the flipped image: 140 - 60 - 10 = 70, so
            // stand's box spans x 670 to 730 at x 600.
            rect = new Rect(
                    frameSize.x
                            - currentSprites.get(currentFrame).collision.right
                            - currentSprites.get(currentFrame).collision.left,
                    currentSprites.get(currentFrame).collision.top,
                    frameSize.x
                            - currentSprites.get(currentFrame).collision.right
                            - currentSprites.get(currentFrame).collision.left
                            + currentSprites.get(currentFrame).collision.right,
                    currentSprites.get(currentFrame).collision.top
                            + currentSprites.get(currentFrame).collision.bottom);
            collisionRectangle = new Rect(BossRectangle.left + rect.left, BossRectangle.top + rect.top, BossRectangle.left + rect.right, BossRectangle.top + rect.bottom);
            // The damage box gets the same unmirrored conversion as in the other branch.
            rect = new Rect(currentSprites.get(currentFrame).damage.left,
                    currentSprites.get(currentFrame).damage.top,
                    currentSprites.get(currentFrame).damage.left
                            + currentSprites.get(currentFrame).damage.right,
                    currentSprites.get(currentFrame).damage.top
                            + currentSprites.get(currentFrame).damage.bottom);
            damageRectangle = new Rect(BossRectangle.left + rect.left, BossRectangle.top + rect.top, BossRectangle.left + rect.right, BossRectangle.top + rect.bottom);

        }
    }

    /**
     * Advances at most one frame per call once more than 1000 / frameRate ms, 100 ms at rate 10,
     * have gathered, keeping the excess. On that tick a projectile narrower than 200 px moves 25
     * px toward x 400, e.g. attack1's from 590 to 565.
     */
    private void SheetUpdate(int elapsedGameTime) {
        timeSinceLastRender = timeSinceLastRender + elapsedGameTime;
        if (timeSinceLastRender > 1000 / frameRate) {
            timeSinceLastRender = timeSinceLastRender - 1000 / frameRate;

            // A left edge of exactly 400 matches neither side and stays put; an empty AttackRect
            // counts as narrow and left of 400, so it drifts right, unseen at zero width.
            if (AttackRect.left < 400 && (AttackRect.right - AttackRect.left) < 200 || (AttackRect.left > 400 && (AttackRect.right - AttackRect.left) < 200)) {
                if (AttackRect.left < 400 && (AttackRect.right - AttackRect.left) < 200)
                    AttackRect = new Rect(AttackRect.left + 25, AttackRect.top, AttackRect.left + 25 + (AttackRect.right - AttackRect.left), AttackRect.top + (AttackRect.bottom - AttackRect.top));
                if (AttackRect.left > 400 && (AttackRect.right - AttackRect.left) < 200)
                    AttackRect = new Rect(AttackRect.left - 25, AttackRect.top, AttackRect.left - 25 + (AttackRect.right - AttackRect.left), AttackRect.top + (AttackRect.bottom - AttackRect.top));
            }
            currentFrame++;
            // Attacks end by returning to stand; stand and teleport loop.
            if (currentFrame >= sheetSize) {
                currentFrame = 0;
                if (actualCombat == CombatTypes.attack1 || actualCombat == CombatTypes.attack2
                        || actualCombat == CombatTypes.attack3)
                    CombatChange(CombatTypes.stand);
            }

        }
    }

    /**
     * Counts a hit when the player's damage rectangle has width, overlaps the collision box and
     * its top is within 70 px of the box top. A hit costs 10 health, starts a 10-call flash and
     * cuts any attack back to stand, while a launched projectile keeps moving. An overlap lasting
     * several Update calls counts once per call.
     */
    private void Damage(Rect dRect) {
        if (dRect.right - dRect.left != 0) {
            if (Rect.intersects(dRect, collisionRectangle)) {
                if (Math.abs(dRect.top - collisionRectangle.top) < 70) {
                    health -= 10;
                    flashingTimer = 10;
                    CombatChange(CombatTypes.stand);
                }
            }
        }

    }

    /**
     * Picks one of the three attacks with equal chance; a pick equal to the current state is
     * ignored by CombatChange, leaving attackCounter unchanged.
     */
    public void RandomAttack() {
        int randomAttack = random.nextInt(3) + 1;
        switch (randomAttack) {
            case 1:
                CombatChange(CombatTypes.attack1);
                break;
            case 2:
                CombatChange(CombatTypes.attack2);
                break;
            case 3:
                CombatChange(CombatTypes.attack3);
                break;
            default:
                break;
        }
    }

    /**
     * Moves the boss to the opposite side, x 80 from the right or x 600 from the left, keeping its
     * size; a left edge of exactly 400 leaves it in place.
     */
    public void Teleport() {
        // The bottom edge is random; movableSpace.y must exceed movableSpace.x + 70 or nextInt
        // throws. Example: 200,400 gives nextInt(130) + 270, so 270 to 399.
        int randomBossPoz = random.nextInt(movableSpace.y - (movableSpace.x + 70))
                + (movableSpace.x + 70);

        if (BossRectangle.left > 400) {
            BossRectangle = new Rect(80,
                    randomBossPoz - BossRectangle.height(), BossRectangle.width() + 80,
                    randomBossPoz);

        } else if (BossRectangle.left < 400) {
            BossRectangle = new Rect(600,
                    randomBossPoz - BossRectangle.height(), BossRectangle.width() + 600,
                    randomBossPoz);

        }
        CombatChange(CombatTypes.teleport);
        // CombatChange skips a teleport from the looping teleport state, so the wait is set here.
        attackCounter = 160;
    }

    /**
     * Steps in this order: death flags, facing, AI timer, projectile clearing, animation,
     * collision box, hit test. The box is rebuilt after SheetUpdate because a state change there
     * swaps currentSprites and resets currentFrame, and Damage runs last so it tests the boss
     * where it now stands.
     */
    public void Update(int elapsedGameTime, Rect playerRectangle, Rect damagerectangle) {

        // These checks read flashingTimer before this call decrements it, so after a final hit
        // both flags wait for the ten-call flash to run out.
        if (health <= 0) {
            if (flashingTimer <= 0 && isEndGame != true) {
                isEndGame = true;
            }
        }
        if (flashingTimer == 0 && health <= 0) {
            isDeletable = true;
        }

        PlayerRect = playerRectangle;
        if (PlayerRect.left <= BossRectangle.left) {
            spriteEffect = true;

        } else
            spriteEffect = false;

        // Drawn every call; once the counter is out, 1 in 4 teleports and 3 in 4 start an attack,
        // either normally resetting the counter to 160.
        int randomAttack = random.nextInt(4) + 1;
        if (attackCounter > 0) {
            attackCounter--;
        } else {
            if (randomAttack == 1)
                Teleport();
            else
                RandomAttack();
        }

        // An attack1 projectile moving left from 590 reaches 440 after six moves; the counter test
        // clears it 130 calls after launch.
        if ((AttackRect.left > 390 && AttackRect.left < 460) || attackCounter == 30) {

            AttackRect = new Rect(0, 0, 0, 0);

        }

        SheetUpdate(elapsedGameTime);
        if (flashingTimer > 0)
            flashingTimer--;
        RectangleCalculator();
        Damage(damagerectangle);
    }


    /**
     * Takes the frame from the boss sheet at x = sprite column times frame width, y = startPoint,
     * then draws the projectile from AttackSourceRect, both mirrored when spriteEffect is set. The
     * boss is skipped on odd flash counts, so it blinks after a hit, and once isDeletable is set.
     */
    public void Draw(Game game) {
        Graphics g = game.getGraphics();

        if (!spriteEffect) {
            if (flashingTimer % 2 == 0 && !isDeletable)
                g.drawImage(
                        Assets.boss,
                        BossRectangle.left,
                        BossRectangle.top,
                        currentSprites.get(currentFrame).currentFrame
                                * frameSize.x, startPoint, frameSize.x,
                        frameSize.y);

            // Width above 1 keeps the cleared, zero-size projectile hidden.
            if (AttackRect.width() > 1)
                g.drawImage(Assets.boss, AttackRect.left, AttackRect.top, AttackSourceRect.left, AttackSourceRect.top, AttackSourceRect.width(), AttackSourceRect.height());


        } else {
            if (flashingTimer % 2 == 0 && !isDeletable)
                g.drawMirroredImage(Assets.boss, BossRectangle.left,
                        BossRectangle.top,
                        currentSprites.get(currentFrame).currentFrame
                                * frameSize.x, startPoint, frameSize.x,
                        frameSize.y, true);
            if (AttackRect.width() > 1)
                g.drawMirroredImage(Assets.boss, AttackRect.left,
                    AttackRect.top, AttackSourceRect.left, AttackSourceRect.top, AttackSourceRect.width(), AttackSourceRect.height(), true);
        }

    }

}
