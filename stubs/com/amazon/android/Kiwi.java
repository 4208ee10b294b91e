/*
 * Stand-in for the app store's activity hooks that the activities call. It grants no licence or
 * purchase: no result is handled here, no dialog is made, and the lifecycle calls do nothing.
 */
package com.amazon.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class Kiwi
{
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        return false;
    }

    public static Dialog onCreateDialog(Activity activity, int id)
    {
        return null;
    }

    public static void onCreate(Activity activity, boolean option) { }

    public static void onStart(Activity activity) { }

    public static void onResume(Activity activity) { }

    public static void onPause(Activity activity) { }

    public static void onStop(Activity activity) { }

    public static void onDestroy(Activity activity) { }
}
