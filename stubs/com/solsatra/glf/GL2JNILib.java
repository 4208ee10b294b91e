/*
 * Stand-in for the native game's JNI entry points that AMZUtils calls. The engine is not rebuilt:
 * each call is logged with its arguments under the tag GL2JNILib, so a run shows what the game
 * received.
 */
package com.solsatra.glf;

import android.util.Log;

public class GL2JNILib
{
    private static final String TAG = "GL2JNILib";

    public static void AMZUtilsInitJNI()
    {
        Log.i(TAG, "AMZUtilsInitJNI");
    }

    public static void AMZUtilsTrackingConnect(String player, boolean firstRun, boolean gameCircle)
    {
        Log.i(TAG, "AMZUtilsTrackingConnect " + player + " " + firstRun + " " + gameCircle);
    }

    public static void AMZUtilsTrackingGainAchievement()
    {
        Log.i(TAG, "AMZUtilsTrackingGainAchievement");
    }

    public static void AMZUtilsTrackingUpdateScore(boolean success)
    {
        Log.i(TAG, "AMZUtilsTrackingUpdateScore " + success);
    }

    public static void AMZUtilsSyncPlayerScore(long score)
    {
        Log.i(TAG, "AMZUtilsSyncPlayerScore " + score);
    }

    public static void AMZUtilsSyncAchievement(String id, float progress)
    {
        Log.i(TAG, "AMZUtilsSyncAchievement " + id + " " + progress);
    }

    public static void AMZUtilsSetGameVolume(float volume)
    {
        Log.i(TAG, "AMZUtilsSetGameVolume " + volume);
    }
}
