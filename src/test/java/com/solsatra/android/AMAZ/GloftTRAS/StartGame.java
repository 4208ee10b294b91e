/*
 * Launches GameActivity under Robolectric and copies log output to standard out so the start can
 * be watched; it asserts nothing and does not use GameHarness's static reset.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the program: GameActivity under Robolectric, with the Android log on the terminal. */
@RunWith(RobolectricTestRunner.class)
public class StartGame
{
    @Test
    public void start()
    {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(GameActivity.class).setup();
    }
}
