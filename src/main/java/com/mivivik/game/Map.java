package com.mivivik.game;

import android.graphics.Rect;

/**
 * One background piece. id picks the image in MapDrawer.Draw, and MapRect is where that image
 * currently sits.
 */
public class Map 
{
	//we need just id and rectangle for our map 
	public int id;
	public Rect MapRect;
	
	public Map()
	{
		id=0;
		MapRect = new Rect(0, 0, 0, 0);
	}
	
	
}
