/*
 * Plays one sound from the shared SoundPool, identified by its id.
 */
package com.jalrator.framework.implementation;

import android.media.SoundPool;

import com.jalrator.framework.Sound;

class AndroidSound implements Sound {
	private final SoundPool soundPool;
	private final int soundId;

	AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		// Uses equal left and right volume, no loop and normal rate.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
