/*
 * Static wrappers that send the social library's messages to the Android log under one fixed tag:
 * debug lines at debug level and major errors at error level.
 */
package com.solsatra.GLSocialLib;

import android.util.Log;

/** The social library's console: debug lines and major errors go to the Android log. */
public class ConsoleAndroidGLSocialLib
{
	private static final String TAG = "GLSocialLib";

	public static void Log_Debug(String message)
	{
		Log.d(TAG, message);
	}

	public static void Log_Major_Error(String message)
	{
		Log.e(TAG, message);
	}
}
