/*
 * Declares the storage access a game needs: streams for bundled assets and for reading or writing
 * named files, plus the shared preferences, asset manager and Android context.
 */
package com.jalrator.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {

	InputStream readAsset(String filename)  throws IOException;

	InputStream readFile(String filename) throws IOException;

	OutputStream writeFile(String filename) throws IOException;

	SharedPreferences getSharedPref();

	AssetManager getAssets();

	Context getContext();

}
