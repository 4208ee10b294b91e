/*
 * Gives tests a game in a known state: start puts static fields of the app and its libraries back
 * to fixed values through reflection, then launches GameActivity with Robolectric's full setup.
 * logs reads back, in order, what was logged under a tag. Tests call start more than once when
 * they need a second launch, and each call resets the statics again.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

import com.amazon.ags.api.AmazonGamesClient;
import com.meltavex.mobile.rmsdk.component.share.ShareActivity;
import com.meltavex.mobile.rmsdk.component.share.utils.CacheManager;
import com.meltavex.mobile.rmsdk.core.RMConnectCenter;
import com.solsatra.pub.AMZUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Starts the game as a fresh process would; the app's classes keep static state between tests. */
public final class GameHarness
{
    public static GameActivity start()
    {
        // Each row holds a class, a field name and a value. Fields are found by name, so a renamed
        // field makes setStaticField fail at run time. leaderboardId goes back to
        // KILLER_LEADERBOARD, not to null.
        Object[][] statics = { { AMZUtils.class, "initialized", false }, { AMZUtils.class, "fireDevice", false },
                { AMZUtils.class, "prefs", null }, { AMZUtils.class, "leaderboardId", "KILLER_LEADERBOARD" },
                { AmazonGamesClient.class, "instance", null }, { ShareActivity.class, "sShowing", false },
                { RMConnectCenter.class, "sInstance", null }, { CacheManager.class, "sInstance", null } };
        for (Object[] s : statics)
        {
            ReflectionHelpers.setStaticField((Class<?>) s[0], (String) s[1], s[2]);
        }
        // The statics are reset before the launch, so state the game sets while starting is built
        // again from these values.
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    /** The messages logged under the tag, in order. */
    public static List<String> logs(String tag)
    {
        // A new list on every call, so callers such as gameCalls can remove entries without
        // touching ShadowLog.
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            messages.add(item.msg);
        }
        return messages;
    }
}
