/*
 * Runs the enemy waves of a level. Update advances every live enemy and drops those flagged
 * deletable. Until the last wave is cleared, it waits for the scroll position to pass the current
 * wave's position, spawns that wave's enemies one at a time, and moves on once the wave is empty.
 * isMoveScreen and isEndGame are the flags it exposes, and Draw renders the live enemies.
 */
package com.mivivik.game;

import android.graphics.Point;
import android.graphics.Rect;

import com.jalrator.framework.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Enemies {
	/**
	 * Waves are consumed from the front, and the constructor reads the first one, so the list must
	 * not be empty.
	 */
	public List<Wave> waves;
	public List<Enemy> enemies;
	
	public boolean isEndGame;
	public boolean isMoveScreen;
	private int waveTimer;
	
	/**
	 * x is the upper and y the lower limit of the walkable band in screen pixels. y must exceed x,
	 * or the nextInt bounds in GenerateEnemy are not positive and throw.
	 */
	private Point movableSpace;
	public Wave currentWave;
	
	public Enemies(List<Wave> waves, Point movableSpace){
		this.waves = waves;
		this.movableSpace = movableSpace;
		
		isEndGame = false;
		waveTimer = 0;
		enemies = new ArrayList<Enemy>();
		currentWave = waves.get(0);
		isMoveScreen = true;
	}
	
	private void UpdateActualWave(){
		// A wave ends only when its spawn list is empty and every spawned enemy has been removed.
		// The head wave is then dropped, and isMoveScreen lets the screen scroll again until the
		// next wave's position is passed.
		if(currentWave.enemiesType.size() == 0 && enemies.size() == 0){
			waves.remove(0);
			
			if(waves.size() == 0){
				isEndGame = true;
			}else{
				currentWave = waves.get(0);
				isMoveScreen = true;
			}
		}
	}
	
	private void GenerateEnemy(){
		Random random = new Random();
		
		// Spawns at most one enemy per call, with a one-in-ten chance, and only once the 100-tick
		// gap set below has run out.
		if(waveTimer == 0 && random.nextInt(10) == 1){
			if(currentWave.enemiesType.size() > 0){
				waveTimer = 100;
				
				// Each entry is a Point whose x is how many enemies of type y are still to spawn.
				Point enemyType = currentWave.enemiesType.get(random.nextInt(currentWave.enemiesType.size()));
				// Enemies enter off-screen at x -100, or at 900 with equal chance below, with a
				// random top between movableSpace.x - 130 and movableSpace.y - 130. For example,
				// (300, 480) gives tops 170 to 349.
				Point spawnPosition = new Point(-100, random.nextInt((movableSpace.y - 130) - (movableSpace.x - 130)) + (movableSpace.x - 130));
				
				if(random.nextInt(2) == 1){
					spawnPosition = new Point(900, random.nextInt((movableSpace.y - 130) - (movableSpace.x - 130)) + (movableSpace.x - 130));
				}
				
				Enemy enemy = new Enemy(spawnPosition, enemyType.y, movableSpace);
				
				// The entry is removed by value and its count lowered. It is re-added at the end
				// only while some remain, so a count of 1 takes that type out of the wave.
				currentWave.enemiesType.remove(enemyType);
				enemyType.x--;
				if(enemyType.x > 0){
					currentWave.enemiesType.add(enemyType);
				}
				
				this.enemies.add(enemy);
			}
		}
	}
	
	public void Update(int elapsedGameTime, int globalPosition, Rect playerRectangle, int screenScrolling, Rect damageRectangle){
		// Deletable enemies are collected first and removed after the loop, because removing from
		// the list while iterating it would throw ConcurrentModificationException.
		List<Enemy> delEnemy = new ArrayList<Enemy>();
		for (Enemy e : this.enemies) {
			e.Update(elapsedGameTime, playerRectangle, screenScrolling, damageRectangle);
			
			if(e.isDeletable){
				delEnemy.add(e);
			}
		}
		
		for (Enemy e : delEnemy) {
			this.enemies.remove(e);
		}
		delEnemy.clear();
		
		if(!this.isEndGame){
			if(globalPosition > currentWave.position){
				this.isMoveScreen = false;
			}
			
			UpdateActualWave();
			
			if(isMoveScreen == false){
				GenerateEnemy();
			}
			
			if(waveTimer > 0){
				waveTimer--;
			}
		}
	}
	
	public void Draw(Game game){
		for (Enemy e : this.enemies) {
			e.Draw(game);
		}
	}
}
