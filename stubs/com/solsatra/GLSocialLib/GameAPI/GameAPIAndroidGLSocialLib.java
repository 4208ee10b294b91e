/*
 * Stand-in for the native game's side of the GameAPI. The engine is not rebuilt: what the game
 * would receive is logged under the tag GameAPIAndroidGLSocialLib.
 */
package com.solsatra.GLSocialLib.GameAPI;

import android.app.Activity;
import android.util.Log;

import com.solsatra.android.AMAZ.GloftTRAS.GameActivity;

public class GameAPIAndroidGLSocialLib
{
	private static final String TAG = "GameAPIAndroidGLSocialLib";

	public static GameAPIAndroidGLSocialLib s_instance = new GameAPIAndroidGLSocialLib();

	public Activity getGameActivity()
	{
		return GameActivity.p;
	}

	public static void nativeGameAPICompleteWithData(String data, boolean isBinary, byte[] binaryData)
	{
		Log.i(TAG, "nativeGameAPICompleteWithData " + data);
	}

	public static void nativeGameAPIDidNotComplete(String error)
	{
		Log.i(TAG, "nativeGameAPIDidNotComplete " + error);
	}
}
