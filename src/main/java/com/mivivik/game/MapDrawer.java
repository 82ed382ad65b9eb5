/*
 * Lays out a level's background as a row of image sections side by side, scrolls them left, and
 * holds the level's enemy waves and the Moveablespace point. The constructor builds the section
 * list, then the wave list. GameScreen hands waves and Moveablespace to Enemies or Boss. Each
 * frame it calls update with the player's scroll speed, sets Movemap from the enemies and calls
 * Draw to paint every section at its current place. Section sizes come from images in Assets, so
 * those must be loaded first.
 */
package com.mivivik.game;

import android.graphics.Point;
import android.graphics.Rect;

import com.jalrator.framework.Game;
import com.jalrator.framework.Graphics;

import java.util.ArrayList;
import java.util.List;

public class MapDrawer 
{
	public Point Moveablespace; // space where player can move
	public int speed = 3;
	/**
	 * While false, update leaves the sections and globalPosition unchanged.
	 */
	public Boolean Movemap = true;// condition when game need  to change  maps
	public int LevelID; // level number this drawer shows
	public List<Wave> waves; // list of the waves
	public List<Map> MapList; // list of maps
	/**
	 * Running x where the next section begins; each case starts it at 0 and adds each section's
	 * width in turn.
	 */
	int offset;// offset for rectangles of maps
	/**
	 * Total pixels scrolled since the level began; it grows by the speed of every moving update
	 * and is passed to the enemies' update.
	 */
	public int globalPosition;
	
	public MapDrawer(int newLevelID)
	{
		LevelID = newLevelID;
		waves = new ArrayList<Wave>();// creating list
		MapList = new ArrayList<Map>();// creating list
		offset = 0;// offset state of the sheet is 0
		globalPosition = 0;
		// CreateWavelist also sets Moveablespace, which GameScreen reads right after construction.
		Createmaplist(LevelID);
		CreateWavelist(LevelID);
	}
	
	private void Createmaplist(int newLevelID)//here we are creating a list of the maps which will be displaying on the moveable space
	{
		// Example: if level1_1 were 1000 wide, the first section would span x 0 to 1000 and the
		// second would start at 1000; tops are 0 and bottoms are the image heights. A level
		// outside 1 to 4 leaves the list empty, so Draw paints nothing.
		switch (newLevelID) {
		case 1:
			Map new1map = new Map();
			offset = 0;
			new1map.MapRect = new Rect(offset, 0, offset + Assets.level1_1.getWidth(),
					Assets.level1_1.getHeight());// the rectangle starts at the current offset and has the size of the image
			new1map.id = 1;// the id tells Draw which image belongs to this map
			MapList.add(new1map);// and we are adding to the list

			Map new2map = new Map();
			offset += Assets.level1_1.getWidth();
			new2map.MapRect = new Rect(offset, 0, offset + Assets.level1_2.getWidth(), Assets.level1_2.getHeight());
			new2map.id = 2;
			MapList.add(new2map);

			Map new3map = new Map();
			offset += Assets.level1_2.getWidth();
			new3map.MapRect = new Rect(offset, 0, offset + Assets.level1_3.getWidth(), Assets.level1_3.getHeight());
			new3map.id = 3;
			MapList.add(new3map);

			break;
		case 2:
			Map new4map = new Map();
			offset = 0;
			new4map.MapRect = new Rect(offset, 0, offset + Assets.level2_1.getWidth(), Assets.level2_1.getHeight());
			new4map.id = 1;
			MapList.add(new4map);

			Map new5map = new Map();
			offset += Assets.level2_1.getWidth();
			new5map.MapRect = new Rect(offset, 0, offset + Assets.level2_2.getWidth(), Assets.level2_2.getHeight());
			new5map.id = 2;
			MapList.add(new5map);

			Map new6map = new Map();
			offset += Assets.level2_2.getWidth();
			new6map.MapRect = new Rect(offset, 0, offset + Assets.level2_3.getWidth(), Assets.level2_3.getHeight());
			new6map.id = 3;
			MapList.add(new6map);

			break;
		case 3:
			Map new7map = new Map();
			offset = 0;
			new7map.MapRect = new Rect(offset, 0, offset + Assets.level3_1.getWidth(), Assets.level3_1.getHeight());
			new7map.id = 1;
			MapList.add(new7map);

			Map new8map = new Map();
			offset += Assets.level3_1.getWidth();
			new8map.MapRect = new Rect(offset, 0, offset + Assets.level3_2.getWidth(), Assets.level3_2.getHeight());
			new8map.id = 2;
			MapList.add(new8map);
			break;

		case 4:
			Map new9Map = new Map();
			offset = 0;
			new9Map.MapRect = new Rect(offset, 0, offset + Assets.level4_1.getWidth(), Assets.level4_1.getHeight());
			new9Map.id = 1;
			MapList.add(new9Map);
			break;
		}
	}

	public void update(int newspeed)//here we are moving our maps in particular speed which player have and the position of the moving map
	{
		// Left and right move together, so widths stay fixed; sections keep scrolling past the
		// screen and are never removed. Example: 10 frames at speed 5 shift every section 50 px
		// left and raise globalPosition by 50.
		if (Movemap) {

			for (int i = 0; i < MapList.size(); i++) {
				Map m = MapList.get(i);
				m.MapRect.left -= newspeed;
				m.MapRect.right -= newspeed;
			}
			globalPosition += newspeed;
		}
	}
	
	public void CreateWavelist(int newLevelID)//creating the list of the world and waves on that map in order
	{
		Wave wave;
		// Each level appends its waves in rising position order, and each wave gets one Point per
		// enemiesType entry; levels 2 and 3 add two or three Points per wave that share the same x
		// value.
		switch (newLevelID)
		{
			case 1:
				wave = new Wave();
				// Moveablespace is only set inside these cases, so a level outside 1 to 4 leaves
				// it null.
				Moveablespace = new Point(375,470);
				wave.position = 1000;
				wave.enemiesType.add(new Point(3, 1));
				waves.add(wave);
				wave = new Wave();
				wave.position = 3000;
				wave.enemiesType.add(new Point(5, 1));
				waves.add(wave);
				wave = new Wave();
				wave.position = 5000;
				wave.enemiesType.add(new Point(5, 1));
				waves.add(wave);
				wave = new Wave();
				wave.position = 7000;
				wave.enemiesType.add(new Point(7, 1));
				waves.add(wave);
				wave = new Wave();
				wave.position = 10000;
				wave.enemiesType.add(new Point(8, 1));
				waves.add(wave);
				wave = new Wave();
				wave.position = 13000;
				wave.enemiesType.add(new Point(10, 1));
				waves.add(wave);
				break;
			case 2:
				wave = new Wave();
				Moveablespace = new Point(340,470);
				wave.position = 1000;
				wave.enemiesType.add(new Point(3, 1));
				wave.enemiesType.add(new Point(3, 2));
				waves.add(wave);
				wave = new Wave();
				wave.position = 3000;
				wave.enemiesType.add(new Point(5, 1));
				wave.enemiesType.add(new Point(5, 2));
				waves.add(wave);
				wave = new Wave();
				wave.position = 5000;
				wave.enemiesType.add(new Point(5, 1));
				wave.enemiesType.add(new Point(5, 2));
				waves.add(wave);
				wave = new Wave();
				wave.position = 7000;
				wave.enemiesType.add(new Point(7, 1));
				wave.enemiesType.add(new Point(7, 2));
				waves.add(wave);
				wave = new Wave();
				wave.position = 8500;
				wave.enemiesType.add(new Point(7, 1));
				wave.enemiesType.add(new Point(7, 2));
				waves.add(wave);
				wave = new Wave();
				wave.position = 10000;
				wave.enemiesType.add(new Point(8, 1));
				wave.enemiesType.add(new Point(8, 2));
				waves.add(wave);
				wave = new Wave();
				wave.position = 12500;
				wave.enemiesType.add(new Point(10, 1));
				wave.enemiesType.add(new Point(10, 2));
				waves.add(wave);
				break;
			case 3:
				wave = new Wave();
				Moveablespace = new Point(280,470);
				// Level 3 starts its first wave at 500 and spaces its waves closer than levels 1
				// and 2, across only two background sections.
				wave.position = 500;
				wave.enemiesType.add(new Point(3, 1));
				wave.enemiesType.add(new Point(3, 2));
				wave.enemiesType.add(new Point(3, 3));
				waves.add(wave);
				wave = new Wave();
				wave.position = 1000;
				wave.enemiesType.add(new Point(5, 1));
				wave.enemiesType.add(new Point(5, 2));
				wave.enemiesType.add(new Point(5, 3));
				waves.add(wave);
				wave = new Wave();
				wave.position = 2000;
				wave.enemiesType.add(new Point(7, 1));
				wave.enemiesType.add(new Point(7, 2));
				wave.enemiesType.add(new Point(7, 3));
				waves.add(wave);
				wave = new Wave();
				wave.position = 3000;
				wave.enemiesType.add(new Point(7, 1));
				wave.enemiesType.add(new Point(7, 2));
				wave.enemiesType.add(new Point(7, 3));
				waves.add(wave);
				wave = new Wave();
				wave.position = 4000;
				wave.enemiesType.add(new Point(8, 1));
				wave.enemiesType.add(new Point(8, 2));
				wave.enemiesType.add(new Point(8, 3));
				waves.add(wave);
				wave = new Wave();
				wave.position = 5300;
				wave.enemiesType.add(new Point(10, 1));
				wave.enemiesType.add(new Point(10, 2));
				wave.enemiesType.add(new Point(10, 3));
				waves.add(wave);
				
				break;
			case 4:
				// The boss level has no waves; GameScreen builds a Boss from Moveablespace instead
				// of Enemies.
				Moveablespace = new Point(380,470);
				break;
		}
	}
	
	public void Draw(Game game) 
	{
		Graphics g = game.getGraphics();
		// The image is chosen by level and section id; every section in the list is drawn each
		// frame, including those scrolled off screen.
		switch (LevelID) 
		{
		case 1:
			for (Map m : MapList) 
			{
				if (m.id == 1)
					g.drawImage(Assets.level1_1, m.MapRect.left, m.MapRect.top);
				if (m.id == 2)
					g.drawImage(Assets.level1_2, m.MapRect.left, m.MapRect.top);
				if (m.id == 3)
					g.drawImage(Assets.level1_3, m.MapRect.left, m.MapRect.top);
			}
			break;
		case 2:
			for (Map m : MapList) 
			{
				if (m.id == 1)
					g.drawImage(Assets.level2_1, m.MapRect.left, m.MapRect.top);
				if (m.id == 2)
					g.drawImage(Assets.level2_2, m.MapRect.left, m.MapRect.top);
				if (m.id == 3)
					g.drawImage(Assets.level2_3, m.MapRect.left, m.MapRect.top);
			}
			break;
		case 3:
			for (Map m : MapList) 
			{
				if (m.id == 1)
					g.drawImage(Assets.level3_1, m.MapRect.left, m.MapRect.top);
				if (m.id == 2)
					g.drawImage(Assets.level3_2, m.MapRect.left, m.MapRect.top);
			}
			break;
		case 4:  
			for (Map m : MapList) 
			{
				if (m.id == 1)
					g.drawImage(Assets.level4_1, m.MapRect.left, m.MapRect.top);
			}
			break;
		}
	}
	
}
