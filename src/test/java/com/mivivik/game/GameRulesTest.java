/*
 * Checks gameplay rules on a game that StartedGame has run to the main menu and then paused. The
 * rules covered are the touch joystick's reach, how Player movement is held inside the movable
 * space, that a jump lands where it began, that Enemies releases waves in order and ends the level
 * after the last one, and how Boss teleports and chooses its move. Touch tests send events with
 * Device.touch and advance the paused loop with Device.step. The other tests build Player, Enemies
 * or Boss directly. The helper draws scripts the random values so that boss choices can be
 * asserted exactly.
 */
package com.mivivik.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.jalrator.framework.implementation.Device;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameRulesTest extends StartedGame {
    /**
     * Passed as the movable space: the assertions below hold the player's bottom edge between x +
     * 20 (395) and y (470).
     */
    private static final Point LEVEL_1_SPACE = new Point(375, 470);

    /** A Random whose nextInt gives these draws in turn: 0 is the lowest, -1 the highest. */
    private static Random draws(int... values) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                // The index wraps around, so draws(1, 2) yields 1, 2, 1, 2 and a single value
                // repeats on every call.
                int value = values[next++ % values.length];
                // -1 maps to bound - 1 for whatever bound is asked, so draws(-1) always gives the
                // top of the range.
                return value < 0 ? bound - 1 : value;
            }
        };
    }

    /**
     * Each wave holds one enemy-type entry, so releasing it spawns exactly one enemy.
     */
    private static Wave wave(int position) {
        Wave wave = new Wave();
        wave.position = position;
        wave.enemiesType.add(new Point(1, 1));
        return wave;
    }

    @Test
    public void joystickHasADeadZoneAndReachesAsFarAsItsRadius() {
        TouchJoy joy = new TouchJoy(new Point(60, 420));
        // A press 50 px from the pad centre at (60, 420) does not activate it.
        Device.touch(game, MotionEvent.ACTION_DOWN, 110, 420);
        joy.update(game.getInput().getTouchEvents(), game);
        assertFalse(joy.isActive);
        Device.touch(game, MotionEvent.ACTION_UP, 110, 420);

        Device.touch(game, MotionEvent.ACTION_DOWN, 85, 420);
        joy.update(game.getInput().getTouchEvents(), game);
        // Being 25 px right of centre gives 0.5, so offsets are scaled by 50 px.
        assertEquals(0.5f, joy.x, 0.05f);
        // A drag 200 px straight up is clamped to -1, not -4.
        Device.touch(game, MotionEvent.ACTION_MOVE, 60, 220);
        joy.update(game.getInput().getTouchEvents(), game);
        assertEquals(0, joy.x, 0.01f);
        assertEquals(-1, joy.y, 0.01f);
        Device.touch(game, MotionEvent.ACTION_UP, 60, 220);
        joy.update(game.getInput().getTouchEvents(), game);
        assertFalse(joy.isActive);
        assertEquals(0, joy.y, 0);

        GameScreen level = startLevel(CharacterType.leonardo, 1);
        // the pad is drawn centred where it is touched: its top edge reaches y 370
        assertEquals(Device.pixel(game, 30, 420), Device.pixel(game, 60, 380));
        int left = level.player.playerRectangle.left;
        // At 9 px from the pad centre the player does not move at all.
        Device.touch(game, MotionEvent.ACTION_DOWN, 69, 420);
        Device.step(game, 10);
        assertEquals(left, level.player.playerRectangle.left);
        // At 15 px the player moves 50 px over ten passes.
        Device.touch(game, MotionEvent.ACTION_MOVE, 75, 420);
        Device.step(game, 10);
        assertEquals(left + 50, level.player.playerRectangle.left);
    }

    @Test
    public void playerStaysInsideTheMovableSpace() {
        Player player = new Player(new Point(200, 300), 1, CharacterType.raphael, 1);
        for (int i = 0; i < 100; i++)
            player.Move(new Vector2(0, -1), LEVEL_1_SPACE);
        // Moving up stops with the bottom edge at space.x + 20 = 395.
        assertEquals(LEVEL_1_SPACE.x + 20, player.playerRectangle.bottom);
        for (int i = 0; i < 100; i++)
            player.Move(new Vector2(1, 1), LEVEL_1_SPACE);
        // The height still equals frameSize.y, so clamping moves the rectangle without shrinking
        // it.
        assertEquals(LEVEL_1_SPACE.y, player.playerRectangle.bottom);
        assertEquals(player.frameSize.y, player.playerRectangle.height());

        for (int i = 0; i < 100; i++)
            player.Move(new Vector2(-1, 0), LEVEL_1_SPACE);
        assertEquals(0, player.playerRectangle.left);
        for (int i = 0; i < 200; i++)
            player.Move(new Vector2(1, 0), LEVEL_1_SPACE);
        // After 200 moves the right limit is reached, and one more move leaves left unchanged.
        int edge = player.playerRectangle.left;
        player.Move(new Vector2(1, 0), LEVEL_1_SPACE);
        assertEquals(edge, player.playerRectangle.left);
        assertTrue(edge < 800 - 50);
    }

    @Test
    public void jumpLandsWhereItStartedEvenAfterAKickAndAJumpInTheAir() {
        Player player = new Player(new Point(200, 300), 1, CharacterType.donatello, 1);
        List<Enemy> noEnemies = new ArrayList<>();
        // The loop runs until the player stands again, with a kick on pass 10 and a second jump in
        // mid-air on pass 12.
        player.Jump(new Vector2());
        int highest = 300;
        for (int i = 0; i < 200 && player.actualCombat != CombatType.stand; i++) {
            if (i == 10)
                player.Kick();
            if (i == 12)
                player.Jump(new Vector2());
            player.Update(20, noEnemies, null, false);
            highest = Math.min(highest, player.playerRectangle.top);
        }
        assertEquals(CombatType.stand, player.actualCombat);
        assertEquals(300, player.playerRectangle.top);
        // A peak top below 200 means the jump rose more than 100 px before landing back at 300.
        assertTrue(highest < 200);
    }

    @Test
    public void wavesComeInOrderOfPositionAndTheLastOneEndsTheLevel() {
        // The list is mutable because Enemies empties it as waves are used up.
        List<Wave> waves = new ArrayList<>(List.of(wave(100), wave(300)));
        Enemies enemies = new Enemies(waves, LEVEL_1_SPACE);
        Rect nobody = new Rect(-500, 0, -400, 100);

        for (int wave = 0; wave < 2; wave++) {
            int position = enemies.currentWave.position;
            // Ten short of the wave position, the screen keeps moving and no enemy spawns yet.
            enemies.Update(20, position - 10, nobody, 0, new Rect());
            assertTrue(enemies.isMoveScreen);
            assertTrue(enemies.enemies.isEmpty());
            for (int i = 0; i < 500 && enemies.enemies.isEmpty(); i++)
                enemies.Update(20, position + 10, nobody, 0, new Rect());
            assertFalse(enemies.isMoveScreen);
            assertEquals(1, enemies.enemies.size());

            // After the kill, two updates let Enemies drop the dead enemy and move to the next
            // wave.
            enemies.enemies.get(0).health = 0;
            enemies.Update(20, position + 10, nobody, 0, new Rect());
            enemies.Update(20, position + 10, nobody, 0, new Rect());
        }
        assertTrue(enemies.isEndGame);
        assertTrue(waves.isEmpty());
    }

    @Test
    public void bossTeleportsAcrossWithinTheSpaceAndChoosesItsMove() {
        Point space = new Point(380, 470);
        Boss boss = new Boss(space);
        boss.random = draws(0);
        boss.Teleport();
        // Draw 0 puts left at 80 and bottom at space.x + 70 = 450.
        assertEquals(80, boss.BossRectangle.left);
        assertEquals(space.x + 70, boss.BossRectangle.bottom);
        boss.random = draws(-1);
        boss.Teleport();
        // The highest draw puts left at 600 and bottom at space.y - 1 = 469.
        assertEquals(600, boss.BossRectangle.left);
        assertEquals(space.y - 1, boss.BossRectangle.bottom);

        Rect far = new Rect(0, 0, 10, 10);
        boss.random = draws(0);
        boss.attackCounter = 0;
        boss.Update(20, far, new Rect());
        assertEquals(Boss.CombatTypes.teleport, boss.actualCombat);
        for (int choice = 1; choice <= 3; choice++) {
            // The first draw, 1, passes over teleport, and the second picks the attack: choice 1
            // uses draws(1, 0) and expects values()[2].
            boss.random = draws(1, choice - 1);
            boss.attackCounter = 0;
            boss.Update(20, far, new Rect());
            assertEquals(Boss.CombatTypes.values()[choice + 1], boss.actualCombat);
        }
    }
}
