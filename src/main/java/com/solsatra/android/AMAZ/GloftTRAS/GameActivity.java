/*
 * The app's entry activity, which stores itself in a static field during onCreate and then calls
 * AMZUtils.Init.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

import android.app.Activity;
import android.os.Bundle;

import com.solsatra.pub.AMZUtils;

/**
 * The launcher activity. It keeps itself as p, the running activity that the bridge classes use,
 * and sets the GameCircle bridge going.
 */
public class GameActivity extends Activity
{
    public static GameActivity p;

    /**
     * Null until the first onCreate. Each new instance replaces it, and nothing clears it.
     */
    public static Activity getActivityContext()
    {
        return p;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Assigned before AMZUtils.Init, so getActivityContext already returns this activity
        // during that call.
        p = this;
        AMZUtils.Init();
    }
}
