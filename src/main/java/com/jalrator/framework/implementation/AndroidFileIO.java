/*
 * Gives byte streams over the read-only assets and over the app's private storage, plus the
 * default shared preferences, all through one Context. The streams are returned open, and the
 * caller closes them.
 */
package com.jalrator.framework.implementation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.jalrator.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets, the app's private files and its default shared preferences.
 */
class AndroidFileIO implements FileIO {
	private final Context context;

	AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readAsset(String filename) throws IOException {
		return context.getAssets().open(filename);
	}

	@Override
	public InputStream readFile(String filename) throws IOException {
		return context.openFileInput(filename);
	}

	@Override
	public OutputStream writeFile(String filename) throws IOException {
		// MODE_PRIVATE replaces any existing file of that name, so each write starts from empty,
		// and readFile reads it back under the same name.
		return context.openFileOutput(filename, Context.MODE_PRIVATE);
	}

	@Override
	@SuppressWarnings("deprecation")
	public SharedPreferences getSharedPref() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	public AssetManager getAssets() {
		return context.getAssets();
	}

	@Override
	public Context getContext() {
		return context;
	}
}
