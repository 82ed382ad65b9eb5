/*
 * Plays whole game journeys through the real screens, stepping update and paint by hand with
 * Device.step and sending touches in game coordinates. Tests set fields of the player, enemies,
 * boss or Assets to reach a case quickly, then check the state and the screen changes.
 */
package com.mivivik.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.jalrator.framework.Image;
import com.jalrator.framework.implementation.Device;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.BooleanSupplier;

public class GameJobsTest extends StartedGame {

    /**
     * The finger stays down through all the passes, as isTouchDown reports. The release is only
     * queued, for whichever pass runs next.
     */
    private void hold(int x, int y, int passes) {
        Device.touch(game, MotionEvent.ACTION_DOWN, x, y);
        Device.step(game, passes);
        Device.touch(game, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Steps at most the given number of passes, stops as soon as the condition holds, and fails if
     * it never does.
     */
    private void stepUntil(BooleanSupplier condition, int passes) {
        for (int i = 0; i < passes && !condition.getAsBoolean(); i++)
            Device.step(game, 1);
        assertTrue(condition.getAsBoolean());
    }

    private void tapLeadsToTheMenuAtLevelOne(int x, int y) {
        Device.tap(game, x, y);
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        assertEquals(1, Assets.level);
    }

    @Test
    public void startReachesTheMenuWithEveryImageAndSound() throws Exception {
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        // Every public Image field of Assets must be loaded with a positive size, and the field
        // name is the failure message.
        for (Field field : Assets.class.getFields()) {
            if (field.getType() == Image.class) {
                Image image = (Image) field.get(null);
                assertTrue(field.getName(), image.getWidth() > 0 && image.getHeight() > 0);
            }
        }
        assertTrue(Assets.theme != null && Assets.punch != null && Assets.damage != null);
    }

    @Test
    public void menuStartsALevelWithThePickedCharacterOnly() {
        // The point 400, 405 lies in START (300..500 by 370..440), yet the menu must stay, because
        // start waits for a picked character.
        Device.tap(game, 400, 405);
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);

        GameScreen level = startLevel(CharacterType.leonardo, 1);
        assertEquals(CharacterType.leonardo, level.player.charType);
        assertEquals(1, level.level);
    }

    @Test
    public void soundControlSwitchesMuteAndAMutedLevelPlaysNoTheme() {
        // The point 745, 55 lies in SOUND (710..780 by 20..90). Three taps switch Mute on, off and
        // on again, so the level below starts muted.
        Device.tap(game, 745, 55);
        assertTrue(Assets.Mute);
        Device.tap(game, 745, 55);
        assertFalse(Assets.Mute);
        Device.tap(game, 745, 55);

        startLevel(CharacterType.raphael, 1);
        assertFalse(Device.isPlaying(Assets.theme));
    }

    @Test
    public void aWonLevelLeadsThroughLevelScreenToTheNext() {
        GameScreen level = startLevel(CharacterType.donatello, 1);
        // Only the first wave is kept and its enemies are removed, which leaves the level nothing
        // to fight.
        level.enemies.waves.subList(1, level.enemies.waves.size()).clear();
        level.enemies.currentWave.enemiesType.clear();
        // a release in the frame that ends the level waits for the result screen
        Device.tap(game, 400, 240);
        assertEquals(GameScreen.GameState.GameOver, level.state);
        assertSame(level, game.getCurrentScreen());

        // two releases in one frame move on by one level
        Device.touch(game, MotionEvent.ACTION_DOWN, 400, 240);
        Device.touch(game, MotionEvent.ACTION_UP, 400, 240);
        Device.tap(game, 400, 240);
        assertTrue(game.getCurrentScreen() instanceof LevelScreen);
        assertEquals(2, Assets.level);
        Device.tap(game, 400, 240);
        GameScreen next = (GameScreen) game.getCurrentScreen();
        assertEquals(2, next.Map.LevelID);
        assertEquals(7, next.enemies.waves.size());
    }

    @Test
    public void scrollingLevelMovesScrollsSpawnsAndFights() {
        int[] punches = {0};
        // Sound has one method, so a lambda counts each punch play instead of playing audio.
        Assets.punch = volume -> punches[0]++;
        GameScreen level = startLevel(CharacterType.michelangelo, 1);
        Player player = level.player;

        // Holding at 100, 420 for 280 passes must bring the player past x 450 and scroll the map
        // beyond 1000. globalPosition must stay equal to minus the first map piece's left edge.
        hold(100, 420, 280);
        assertTrue(player.playerRectangle.left > 450);
        assertTrue(level.Map.globalPosition > 1000);
        assertEquals(-level.Map.MapList.get(0).MapRect.left, level.Map.globalPosition);
        stepUntil(() -> !level.enemies.enemies.isEmpty(), 500);

        // A one-pass press at 750, 440 must start a hit, and one at 750, 340 a jump; each must end
        // back at stand.
        hold(750, 440, 1);
        assertEquals(CombatType.hit, player.actualCombat);
        stepUntil(() -> player.actualCombat == CombatType.stand, 50);
        hold(750, 340, 1);
        assertEquals(CombatType.jump, player.actualCombat);
        stepUntil(() -> player.actualCombat == CombatType.stand, 100);

        stepUntil(() -> player.health < 100, 2000);
        Device.step(game, 1);
        // After one more paint, the frame at 25, 15 and at 215, 15 (20 + 19 * 10 + 5) must differ
        // once health is below 100.
        assertNotEquals(Device.pixel(game, 25, 15), Device.pixel(game, 20 + 19 * 10 + 5, 15));

        // an enemy right in front of the player, none of them attacking
        for (Enemy e : level.enemies.enemies)
            e.attackCounter = 1000;
        Enemy enemy = level.enemies.enemies.get(0);
        int health = enemy.health;
        player.spriteEffect = false;
        // The enemy is placed 60 pixels right of the player at the same top. Then 20 passes of
        // holding at 750, 440 must cost it health and play the punch.
        enemy.enemyRectangle.offsetTo(player.playerRectangle.left + 60, player.playerRectangle.top);
        hold(750, 440, 20);
        assertTrue(enemy.health < health);
        assertTrue(punches[0] > 0);
    }

    @Test
    public void bossTeleportsAttacksTakesHitsAndEndsTheGame() {
        GameScreen level = startLevel(CharacterType.raphael, 4);
        assertNull(level.enemies);
        Boss boss = level.boss;
        // A Random whose nextInt always returns 0 fixes the boss's choice. With attackCounter 0,
        // the next pass must teleport the boss to another left edge.
        boss.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        boss.attackCounter = 0;
        int left = boss.BossRectangle.left;
        Device.step(game, 1);
        assertEquals(Boss.CombatTypes.teleport, boss.actualCombat);
        assertNotEquals(left, boss.BossRectangle.left);

        // the hit: no attack in the way
        boss.attackCounter = 1000;
        boss.AttackRect.setEmpty();
        level.player.playerRectangle.offsetTo(boss.BossRectangle.left + 60, boss.BossRectangle.top);
        level.player.spriteEffect = true;
        hold(750, 440, 20);
        assertTrue(boss.health < 2000);

        boss.attackCounter = 0;
        boss.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 1;
            }
        };
        // nextInt now returns 1, so the pass must choose attack2 with a 120-wide attack area.
        Device.step(game, 1);
        assertEquals(Boss.CombatTypes.attack2, boss.actualCombat);
        assertEquals(120, boss.AttackRect.width());

        boss.health = 0;
        // Health 0 must end the game within 100 passes, and a release then leads to the menu.
        stepUntil(() -> level.state == GameScreen.GameState.GameOver, 100);
        tapLeadsToTheMenuAtLevelOne(400, 240);
    }

    @Test
    public void pauseByBackOrByTheActivityThenResumeOrGoToTheMenu() {
        GameScreen level = startLevel(CharacterType.leonardo, 2);
        Device.back(game);
        assertEquals(GameScreen.GameState.Paused, level.state);
        Device.tap(game, 400, 230);
        assertEquals(GameScreen.GameState.Running, level.state);

        // Resuming and then pausing the activity must pause the level through onPause, as back
        // does.
        controller.resume();
        controller.pause();
        assertEquals(GameScreen.GameState.Paused, level.state);
        tapLeadsToTheMenuAtLevelOne(400, 360);
    }

    @Test
    public void aLostLevelReturnsToTheMenuAtLevelOne() {
        GameScreen level = startLevel(CharacterType.donatello, 3);
        level.player.health = 0;
        Device.step(game, 1);
        assertEquals(GameScreen.GameState.GameOver, level.state);
        tapLeadsToTheMenuAtLevelOne(400, 240);
    }

    @Test
    public void themePlaysWhileALevelRunsAndStopsWhenItIsLeft() {
        startLevel(CharacterType.michelangelo, 1);
        assertTrue(Device.isPlaying(Assets.theme));
        Device.back(game);
        // Back and then 400, 360 leave the level for the menu, and the theme must stop; starting a
        // new level must play it again.
        Device.tap(game, 400, 360);
        assertFalse(Device.isPlaying(Assets.theme));

        startLevel(CharacterType.michelangelo, 1);
        assertTrue(Device.isPlaying(Assets.theme));
    }
}
