/*
 * Static helpers that write the share component's messages to the Android log under one tag,
 * English text first and Chinese second, plus action lines that carry a project id.
 */
package com.meltavex.mobile.rmsdk.component.share.utils;

import android.app.Activity;
import android.util.Log;

/** The share component's log, in Chinese and English, and its action log. */
public class LogUtils {

	private static final String TAG = "RMShare";

	/**
	 * Null until setProjectID runs, and actionLog then prints "null" in its place.
	 */
	private static String sProjectID;

	public static void log(String cn, String en) {
		// log(cn, en) writes "en / cn" at info level; logError writes the same line at error
		// level.
		Log.i(TAG, en + " / " + cn);
	}

	public static void logError(String cn, String en) {
		Log.e(TAG, en + " / " + cn);
	}

	/** The project that the actions are logged for: the calling app's package. */
	public static void setProjectID(Activity activity) {
		sProjectID = activity.getPackageName();
	}

	public static void actionLog(String code, Activity activity) {
		// Logs only the activity's simple class name.
		Log.i(TAG, "action " + code + " project " + sProjectID + " from "
				+ activity.getClass().getSimpleName());
	}
}
