/*
 * Stand-in for the SDK core's resource helper: a resource's id by its name in the app's package.
 */
package com.meltavex.mobile.rmsdk.core.utils;

import android.content.Context;

public class ResourcesUtils {

	public static int getStringId(Context context, String name) {
		return getId(context, name, "string");
	}

	public static int getIdId(Context context, String name) {
		return getId(context, name, "id");
	}

	public static int getLayoutId(Context context, String name) {
		return getId(context, name, "layout");
	}

	public static int getDrawableId(Context context, String name) {
		return getId(context, name, "drawable");
	}

	private static int getId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
