/*
 * Tests AMZUtils's static methods by their effects after a fresh game start: the entries under
 * GL2JNILib show what reached the game, and the stub client's GameCircle log shows which client
 * calls were made. Tests that need both the Fire and the non-Fire path start twice, first plain
 * and then with the manufacturer set to Amazon. Log lists keep growing across restarts within one
 * test, which is why some assertions skip earlier entries.
 */
package com.solsatra.pub;

import static com.solsatra.android.AMAZ.GloftTRAS.GameHarness.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import com.amazon.ags.api.AmazonGamesClient;
import com.solsatra.android.AMAZ.GloftTRAS.GameActivity;
import com.solsatra.android.AMAZ.GloftTRAS.GameHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AMZUtilsTest
{
    /**
     * The manufacturer must be set before start; changing it afterwards does not undo the Fire
     * state, which syncHandsOnlyAchievementsWithProgress relies on.
     */
    private static GameActivity startOnFire()
    {
        ShadowBuild.setManufacturer("Amazon");
        return GameHarness.start();
    }

    @Test
    public void startInitialisesTheBridgeOnce()
    {
        GameActivity game = GameHarness.start();
        // A second Init after the game's own start must change nothing: still one AMZUtilsInitJNI
        // call and one settings observer.
        AMZUtils.Init();

        // true is the default, so reading false proves firstRun was stored as false.
        assertFalse(game.getSharedPreferences("AGCPrefs", Context.MODE_PRIVATE).getBoolean("firstRun", true));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        assertTrue(AmazonGamesClient.getInstance().isReady());
        assertEquals(Collections.singletonList("AMZUtilsInitJNI"), logs("GL2JNILib"));
        assertEquals(1, shadowOf(game.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size());
    }

    @Test
    public void kindleWindowFlagsChangeOnlyOnOldFireDevices()
    {
        GameActivity game = GameHarness.start();
        assertFalse(AMZUtils.IsFireDevice());
        // Lowers SDK_INT to 14 for the old-device case; the finally block sets it to 35
        // afterwards.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 14);
        try
        {
            AMZUtils.HideKindleOEM();
            // Not a Fire, so even on the old SDK no fullscreen flag is added.
            assertEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

            game = startOnFire();
            assertTrue(AMZUtils.IsFireDevice());
            // Set first so the test can see HideKindleOEM clear it.
            game.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            AMZUtils.HideKindleOEM();
            int flags = game.getWindow().getAttributes().flags;
            // The mask covers FLAG_FULLSCREEN plus the high bit 0x80000000; both must be on.
            assertEquals(0x80000400, flags & 0x80000400);
            assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            AMZUtils.ShowKindleOEM();
            // Masked value equals FLAG_FULLSCREEN alone, so ShowKindleOEM cleared the high bit and
            // kept fullscreen.
            assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, game.getWindow().getAttributes().flags & 0x80000400);
        }
        finally
        {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        AMZUtils.HideKindleOEM();
        // Back at SDK 35, HideKindleOEM leaves the flags as ShowKindleOEM left them.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, game.getWindow().getAttributes().flags & 0x80000400);
    }

    @Test
    public void overlaysOpenOnlyOnFireDevices()
    {
        GameHarness.start();
        AMZUtils.OpenAchievementsOverlay();
        AMZUtils.OpenLeaderboardOverlay();
        // Off a Fire, neither overlay call reaches the GameCircle client.
        assertTrue(logs("GameCircle").isEmpty());

        startOnFire();
        AMZUtils.OpenAchievementsOverlay();
        AMZUtils.OpenLeaderboardOverlay();
        // Opening the leaderboard overlay lists the leaderboards first; both collections are empty
        // because nothing was submitted.
        assertEquals(Arrays.asList("achievements overlay: {}", "leaderboards: []", "leaderboards overlay: {}"), logs("GameCircle"));
    }

    /** What the game received, beside the Init call. */
    private static List<String> gameCalls()
    {
        List<String> calls = logs("GL2JNILib");
        // Removes the Init entry of every start in the test, since each start adds one.
        calls.removeAll(Collections.singleton("AMZUtilsInitJNI"));
        return calls;
    }

    @Test
    public void connectTrackerSendsTheAliasOrUnknown()
    {
        GameHarness.start();
        AMZUtils.SendConnectTracker();
        startOnFire();
        AMZUtils.SendConnectTracker();
        // Off a Fire the alias is unknown; on a Fire it comes from the profiles client, and the
        // last flag follows the Fire state from false to true.
        assertEquals(Arrays.asList("AMZUtilsTrackingConnect unknown false false",
                "AMZUtilsTrackingConnect LocalPlayer false true"), gameCalls());
    }

    @Test
    public void achievementGainedIsStoredAndOnlySuccessReachesTheGame()
    {
        startOnFire();
        AMZUtils.GainAchievement("FIRST_BLOOD", 50f);
        AMZUtils.GainAchievement("TOO_FAR", 150f);
        // 50 is accepted and reported; 150 fails the stub's 0 to 100 check, so only one tracking
        // call reaches the game.
        assertEquals(Collections.singletonList("AMZUtilsTrackingGainAchievement"), gameCalls());

        AMZUtils.syncAmazonPlayerAchievements();
        // Index 1 follows the single tracking call; the progress comes back printed as a float,
        // 50.0.
        assertEquals("AMZUtilsSyncAchievement FIRST_BLOOD 50.0", gameCalls().get(1));
    }

    @Test
    public void scoreIsSubmittedAndSyncedFromTheCurrentLeaderboard()
    {
        // Before GameCircle has started, a sync does nothing.
        ReflectionHelpers.setStaticField(AmazonGamesClient.class, "instance", null);
        AMZUtils.SyncAmazonPlayerScore();
        startOnFire();
        AMZUtils.UpdateLBScore(500, "player");
        // The lower 300 is still reported to the game, but the stub keeps the best score, 500.
        AMZUtils.UpdateLBScore(300, "player");
        AMZUtils.SetLeaderboardID("");
        AMZUtils.SyncAmazonPlayerScore();
        AMZUtils.SetLeaderboardID("OTHER");
        AMZUtils.SyncAmazonPlayerScore();

        assertEquals(Arrays.asList("AMZUtilsTrackingUpdateScore true", "AMZUtilsTrackingUpdateScore true",
                "AMZUtilsSyncPlayerScore 500"), gameCalls());
        assertTrue(logs("AMZUtils").contains("<java> Send score to game: Invalid score"));
    }

    @Test
    public void syncHandsOnlyAchievementsWithProgress()
    {
        GameHarness.start();
        // On a plain game this sync adds no call, or the offset of 2 below would be wrong.
        AMZUtils.syncAmazonPlayerAchievements();
        startOnFire();
        AMZUtils.GainAchievement("STARTED", 0f);
        AMZUtils.GainAchievement("HALFWAY", 50f);
        ShadowBuild.setManufacturer("other");
        AMZUtils.syncAmazonPlayerAchievements();
        // The first two calls are the tracking calls for STARTED and HALFWAY; after them only
        // HALFWAY syncs, so progress 0 is skipped, even though the manufacturer changed after
        // start.
        assertEquals(Collections.singletonList("AMZUtilsSyncAchievement HALFWAY 50.0"),
                gameCalls().subList(2, gameCalls().size()));
    }

    @Test
    public void resetClearsTheProgress()
    {
        startOnFire();
        AMZUtils.GainAchievement("HALFWAY", 50f);
        // Clears the stub's progress map, so the following sync finds nothing to send.
        AMZUtils.sGameCircleResetAchievements();
        AMZUtils.syncAmazonPlayerAchievements();
        assertEquals(Collections.singletonList("AMZUtilsTrackingGainAchievement"), gameCalls());
    }

    @Test
    public void musicVolumeChangesFromOutsideReachTheGame()
    {
        GameActivity game = GameHarness.start();
        AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
        AMZUtils.StartMediaObserver();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        settingsChanged(game);
        // Stream volume 3 reads as master volume 0.2, which fits a maximum of 15: 3 / 15 = 0.2.
        assertEquals(0.2f, AMZUtils.GetMasterVolume(), 1e-6);

        AMZUtils.SetMasterVolume(0.5f);
        settingsChanged(game);
        // 0.5 of 15 is 7.5, and the stream ends at 7.
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Only the outside change reaches the game; the change made through SetMasterVolume causes
        // no AMZUtilsSetGameVolume call.
        assertEquals(Collections.singletonList("AMZUtilsSetGameVolume 0.2"), gameCalls());
    }

    /** What the system does when a volume setting changes. */
    private static void settingsChanged(Context context)
    {
        // The URI is a child of Settings.System.CONTENT_URI, where the observer counted in
        // startInitialisesTheBridgeOnce is registered; the observer runs only once the main looper
        // idles.
        context.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
