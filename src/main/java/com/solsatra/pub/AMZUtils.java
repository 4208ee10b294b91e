/*
 * Connects the game's native code, reached through GL2JNILib, with Amazon GameCircle and with
 * Android window, preference and audio services, all through static methods and shared static
 * state. Init must run once first. It marks the first run in preferences, locks landscape, records
 * whether the device is an Amazon one, starts GameCircle with achievements and leaderboards, calls
 * native init and registers the VolumeObserver. Most GameCircle calls first check
 * supportGameCircle, which needs both an Amazon device and a ready client. Their results arrive
 * later in SDK callbacks, which pass successes on to GL2JNILib. The volume methods pass straight
 * through to the observer that Init creates.
 */
package com.solsatra.pub;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.AmazonGames;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.RequestResponse;
import com.amazon.ags.api.achievements.Achievement;
import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.achievements.GetAchievementsResponse;
import com.amazon.ags.api.achievements.UpdateProgressResponse;
import com.amazon.ags.api.leaderboards.GetPlayerScoreResponse;
import com.amazon.ags.api.leaderboards.SubmitScoreResponse;
import com.amazon.ags.api.profiles.RequestPlayerProfileResponse;
import com.amazon.ags.constants.LeaderboardFilter;
import com.solsatra.android.AMAZ.GloftTRAS.GameActivity;
import com.solsatra.glf.GL2JNILib;

import java.util.EnumSet;
import java.util.List;

public class AMZUtils
{
    /**
     * Created and registered only in Init; GetMasterVolume, SetMasterVolume and StartMediaObserver
     * dereference it, so they need Init to have run first.
     */
    private static VolumeObserver volumeObserver;
    
    // Window flags used on Kindle devices
    private final static int uiFlagBase            = 0x80000000;
    /**
     * Combined value is 0x80000400, which the Hide and Show runnables pass to the window.
     */
    final static int kindleUiFlags        = (uiFlagBase | 0x00000400);
    
    // Used to check if AMZUtils has been initialized
    private static boolean  initialized               = false;
    /**
     * Stays false until Init sets it from IsFireDevice, and while false supportGameCircle,
     * HideKindleOEM and ShowKindleOEM do nothing.
     */
    private static boolean  fireDevice                = false;
    private static String   achievementPrefix         = "Thor The Dark World";
    /**
     * Used by UpdateLBScore and SyncAmazonPlayerScore; SetLeaderboardID replaces it but ignores
     * empty strings.
     */
    private static String   leaderboardId             = "KILLER_LEADERBOARD";

    
    // Prefs
    final static private String AGCPrefsTag            = "AGCPrefs";
    /**
     * Opened lazily by the first SetBoolPref or GetBoolPref call from the activity context, so the
     * activity must exist by then.
     */
    private static SharedPreferences prefs = null;
    
    static private void SetBoolPref(String key, boolean value)
    {
        if ( prefs == null )
        {
            prefs = GameActivity.getActivityContext().getSharedPreferences(AGCPrefsTag, Context.MODE_PRIVATE);
        }
        // Setting preference
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes to storage synchronously, so a GetBoolPref right after this call sees the
        // new value.
        editor.commit();
    }
    
    static boolean GetBoolPref(String key, boolean defaultValue)
    {   
        if ( prefs == null )
        {
            prefs = GameActivity.getActivityContext().getSharedPreferences(AGCPrefsTag, Context.MODE_PRIVATE);
        }
        // Returns defaultValue when the key was never written; for "firstRun" callers pass true,
        // so a fresh install reads as a first run.
        return prefs.getBoolean(key, defaultValue);
    }
    
    private static float GetMediaChangeRange()
    {
        float mediaChangeRange = 0f;
        // Reads fireDevice, so the result is 0 on other devices and also on any device before Init
        // has set the flag.
        if (fireDevice) mediaChangeRange = 0.0526f;
        return mediaChangeRange;
    }
    
    public static void Init()
    {
        // The guard stops repeated calls from registering a second observer or initializing
        // GameCircle twice; initialized is set only at the end of this block.
        if(!initialized)
        {
            // Setting a "True" run for anything that needs to be retrieved
            // during a "First run"
            if ( GetBoolPref("firstRun", true) == true )
            {
                // After this, GetBoolPref("firstRun", true) returns false on every later launch
                // too, and that is the value SendConnectTracker needs before it reports a connect.
                SetBoolPref("firstRun", false);
            }
            
            GameActivity.getActivityContext().setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
         
            // supportGameCircle and the Kindle OEM methods read this flag, so it has to be set
            // here before any of them is called.
            fireDevice = IsFireDevice();
            // The client reports readiness through GameCircleCallback, and isReady may still be
            // false just after Init returns, which makes the GameCircle methods skip their
            // requests until then.
            InitAGC();
            GL2JNILib.AMZUtilsInitJNI();
            
            // Use mediaVolume observer instead of ringtone volume
            volumeObserver = new VolumeObserver( GameActivity.getActivityContext() , new Handler());
            // Observes all of Settings.System with descendants included, so any system setting
            // change calls onChange, and the observer then compares the music volume itself.
            GameActivity.getActivityContext().getApplicationContext().getContentResolver().registerContentObserver( Settings.System.CONTENT_URI , true, volumeObserver);
            
            initialized = true;
        }
    }
    
    /**
     * Initializes the Amazon Game Circle module.
     */
    private static void InitAGC()
    {
        EnumSet<AmazonGamesFeature> myGameFeatures = EnumSet.of(AmazonGamesFeature.Achievements, AmazonGamesFeature.Leaderboards );
        GameCircleCallback callback = new GameCircleCallback();
        // Initialize Amazon Mobile Game API
        AmazonGamesClient.initialize(GameActivity.getActivityContext().getApplication(), callback, myGameFeatures);
    }
    
    /**
     * Applies the Kindle window flags on Kindle devices
     */
    public static void HideKindleOEM()
    {
        if (fireDevice)
        {
            // Window flags are changed on the UI thread, so the work is posted with runOnUiThread
            // and may run after this method returns.
            GameActivity.p.runOnUiThread(new HideKindleOemRunnable());
        }
    }
    
    /**
     * Removes the Kindle window flags and sets plain fullscreen on Kindle devices
     */
    public static void ShowKindleOEM()
    {
        if (fireDevice)
        {
            GameActivity.p.runOnUiThread(new ShowKindleOemRunnable());
        }
    }
    
    /**
     * Check manufacturer of the device 
     * return true on Amazon devices
     * return false otherwise
     */
	public static boolean IsFireDevice()
	{
		String manufacturer = Build.MANUFACTURER;
	    // The match ignores case and looks for a substring, so a manufacturer of "Amazon" lowers
	    // to "amazon" and gives true; an empty manufacturer gives -1 and false.
	    if ( manufacturer.toLowerCase().indexOf("amazon") != - 1)
	    {
	        return true;
	    }
	    return false;
	}
    
    /**
     * Checks device support for AGS
     * @return true if the device supports Amazons G-Circle module, false otherwise.
     */
    private static boolean supportGameCircle()
    {
        boolean retVal = false;
        if (fireDevice)
        {
            try
            {
                final AmazonGames g = AmazonGamesClient.getInstance();
                if (g != null)
                {
                    if( g.isReady() )
                    {
                        retVal = true;
                    }
                }
            }
            catch (Exception ex) { }
        }
        return retVal;
    }
    
    /**
     * Opens the Achievements overlay on the device.
     */
    public static void OpenAchievementsOverlay()
    {
        try
        {
            final AmazonGames agsClient = AmazonGamesClient.getInstance();
            // agsClient is fetched before this check, but it is only used once supportGameCircle
            // has seen a non-null, ready client.
            if (supportGameCircle())
            {
                // The overlay opens from the completion callback of a new getAchievements request,
                // whatever that response contains.
                agsClient.getAchievementsClient().getAchievements().setCallback(new AGResponseCallback()
                {
                    public void onComplete(RequestResponse response)
                    {
                        try
                        {
                            AmazonGamesClient.getInstance().getAchievementsClient().showAchievementsOverlay();
                        }
                        catch (Exception ex) { }
                    }
                });
            }
        }
        catch (Exception ex) { }
    }
    
    /**
     * Opens the Leaderboards overlay on the device.
     */
    public static void OpenLeaderboardOverlay()
    {
        try
        {
            final AmazonGames agsClient = AmazonGamesClient.getInstance();
            if (supportGameCircle())
            {
                // Same pattern as the achievements overlay: a leaderboards request completes
                // first, then the overlay is shown from its callback.
                agsClient.getLeaderboardsClient().getLeaderboards().setCallback(new AGResponseCallback()
                {
                    public void onComplete(RequestResponse response)
                    {
                        try
                        {
                            AmazonGamesClient.getInstance().getLeaderboardsClient().showLeaderboardsOverlay();
                        }
                        catch (Exception ex) { }
                    }
                });
            }
        }
        catch (Exception ex) { }
    }
     
    /**
     * Send to Game the player alias for tracking purposes
     */
    public static void SendConnectTracker()
    {
        try
        {
            final AmazonGames agsClient = AmazonGamesClient.getInstance();
            if (supportGameCircle())
            {
                agsClient.getProfilesClient().getLocalPlayerProfile().setCallback(new AGResponseCallback()
                {
                    public void onComplete(RequestResponse response)
                    {
                        // A failed request has no player, and sends nothing to native code.
                        if (response.isError())
                        {
                            return;
                        }
                        // The cast depends on the profile request completing with a
                        // RequestPlayerProfileResponse; an exception thrown here happens inside
                        // the callback, outside the method's try block.
                        String player = ((RequestPlayerProfileResponse) response).getPlayer().getAlias();
    
                        // firstRun is read again when the callback runs, and while it is still
                        // true nothing is sent to native code.
                        boolean firstRun = GetBoolPref("firstRun", true);
                        if ( !firstRun )
                        {
                            // firstRun is always false on this branch, so native code gets the
                            // alias, false, and true for a GameCircle-backed connect.
                            GL2JNILib.AMZUtilsTrackingConnect(player, firstRun, true);
                        }
                        else
                        {
                            // Wait until firstRun Connect is done
                        }
                    }
                });
            }
            else
            {
                boolean firstRun = GetBoolPref("firstRun", true);
                if ( !firstRun )
                {
                    // Without GameCircle the alias sent is the literal "unknown", and the last
                    // argument is false.
                    GL2JNILib.AMZUtilsTrackingConnect("unknown", firstRun, false);
                }
                else
                {
                    // Wait until firstRun Connect is done
                }
            }
        }
        catch (Exception ex) { }
    }
    
    /**
     * Returns the leaderboard or achievement identifier unchanged.
     * @param id [leaderboard or achievement identifier] to be checked.
     * @return the identifier.
     */
    private static String checkAchievementID(String id)
    {
        return id;
    }
    
    public static void SetAchievementPrefix(String prefix)
    {
        achievementPrefix = prefix;
    }
    
    /**
     * Updates achievement progress. Submits achievement to AGS
     * @param id [leaderboard or achievement identifier] to be checked and then submitted.
     * @param percent [achievement progress] to be submitted.
     */
    public static void GainAchievement(String id, float percent)
    {
        try
        {
            // When GameCircle is unavailable, the progress update is dropped rather than kept for
            // later.
            if (supportGameCircle())
            {
                id = checkAchievementID(id);
                final AmazonGames agsClient = AmazonGamesClient.getInstance();
                
                // percent goes to the SDK unchanged, and native tracking hears about it only when
                // the update succeeds.
                agsClient.getAchievementsClient().updateProgress(id, percent).setCallback(new AGResponseCallback()
                {
                    public void onComplete(RequestResponse response)
                    {
                        if ( ! ((UpdateProgressResponse) response).isError() )
                        {
                            GL2JNILib.AMZUtilsTrackingGainAchievement();
                        }
                    }
                });
            }
        }
        catch (Exception ex) { }
    }
    
    /**
     * Updates leaderboard Id for Kindle Fire devices
     * @param lb [leaderboard identifier] to be used
     */
    public static void SetLeaderboardID(String lb)
    {
        // An empty id keeps the previous leaderboardId, and a null lb throws at isEmpty, which the
        // caller receives.
        if (!lb.isEmpty())
        {
            leaderboardId = checkAchievementID(lb);
        }
    }
    
    /**
     * Each call first resets leaderboardId to "KILLER_LEADERBOARD", so an id set earlier through
     * SetLeaderboardID does not apply to this submission.
     */
    public static void UpdateLBScore(int score, String name)
    {
        // Set leaderboard id
    	SetLeaderboardID("KILLER_LEADERBOARD");
           
        // Create a handle to the Amazon Mobile Game API
        final AmazonGames agsClient = AmazonGamesClient.getInstance();
        
        if (supportGameCircle())
        {
        	agsClient.getLeaderboardsClient().submitScore(leaderboardId, score).setCallback(new AGResponseCallback()
            {
                public void onComplete(RequestResponse response)
                {
                    if ( ! ((SubmitScoreResponse) response).isError() )
                    {
                        // Native code is told only about successful submissions, and always with
                        // true.
                        GL2JNILib.AMZUtilsTrackingUpdateScore(true);
                    }
                }
            });
        }
    }
    
    
    /** 
     * Synchronizes leaderboard score from Kindle to native code.
     */
    public static void SyncAmazonPlayerScore()
    {
        // Like syncAmazonPlayerAchievements, this needs a ready client but not an Amazon device,
        // and it uses whatever leaderboardId was set last.
        AmazonGames agsClient = AmazonGamesClient.getInstance();
        // Like syncAmazonPlayerAchievements, it needs a ready client but not a Fire device. It uses
        // whatever leaderboardId was last set.
        if (agsClient == null || !agsClient.isReady())
        {
            return;
        }
        agsClient.getLeaderboardsClient().getLocalPlayerScore(leaderboardId, LeaderboardFilter.GLOBAL_ALL_TIME, null).setCallback(new AGResponseCallback()
        {
            public void onComplete(RequestResponse response)
            {
                final GetPlayerScoreResponse gpsr = (GetPlayerScoreResponse) response;
                if ( !gpsr.isError() )
                {
                    try
                    {
                        long serverScore = gpsr.getScoreValue();
                        // Zero is taken as no stored score and is only logged, so the native score
                        // is never overwritten with 0.
                        if (serverScore != 0)
                        {
                            GL2JNILib.AMZUtilsSyncPlayerScore(serverScore);
                        }
                        else
                        {
                            Log.i("AMZUtils", "<java> Send score to game: Invalid score");
                        }
                    }
                    catch (Exception ex)
                    {
                        
                    }
                }
            }
        });
    }
    
    /** 
     * Synchronizes player achievements from Kindle to native code.
     */
    public static void syncAmazonPlayerAchievements()
    {
        AmazonGames agsClient = AmazonGamesClient.getInstance();
        if(agsClient != null && agsClient.isReady())
        {
            // Get all achievements of the local player
            agsClient.getAchievementsClient().getAchievements().setCallback(new AGResponseCallback()
            {
                public void onComplete(RequestResponse response)
                {
                    final GetAchievementsResponse gar = (GetAchievementsResponse) response;
                    if ( !gar.isError() )
                    {
                        List<Achievement> achievementsList = gar.getAchievementsList();
                        // Each achievement with nonzero progress is forwarded, and the try inside
                        // the loop keeps one failing entry from stopping the rest.
                        for (Achievement achievement : achievementsList)
                        {
                            try
                            {
                                String id = achievement.getId();
                                float progress = achievement.getProgress();
                                
                                // Check achievements in-case we need to sync them to native
                                if (progress != 0)
                                {
                                    Log.i("AMZUtils", "<java> syncAmazonPlayerAchievements id " + id );    
                                    Log.i("AMZUtils", "<java> syncAmazonPlayerAchievements progress " + progress );    
                                    GL2JNILib.AMZUtilsSyncAchievement(id, progress);
                                }
                            }
                            catch (Exception ex)
                            {
                                
                            }
                        }
                    }
                }
            });
        }
    }
    
    
    /**
     * Gets the system audio manager.
     */
    private static AudioManager GetAudioMgr()
    {
        // The manager is looked up again on every call rather than cached.
        return (AudioManager) GameActivity.getActivityContext().getSystemService(Context.AUDIO_SERVICE);
    }
    
    public static float GetMasterVolume()
    {
        // Returns the music stream level as a fraction from 0 to 1.
        return volumeObserver.getVolume();
    }
    
    public static void SetMasterVolume( float vol )
    {
        // vol is a fraction of the maximum music level; for example 0.5 with a maximum of 15 sets
        // level 7.
        volumeObserver.setVolume(vol);
    }
    
    public static void SetGameVolume(float vol)
    {
        GL2JNILib.AMZUtilsSetGameVolume(vol );
    }
    
    public static void StartMediaObserver()
    {
        // Until this is called, onChange ignores settings changes, so volume changes made earlier
        // never reach the game.
        volumeObserver.startObserving();
    }
    
    public static void WhisperSyncRequest( boolean testing,
                                   byte[] unique_id,
                                   String key
                                   )
    {
        
    }
    
    /**
     * Resets player achievements
     */
    public static void sGameCircleResetAchievements()
    {
        // Needs only a non-null client, with no device or readiness check, and
        // ResetAchievementsCallback receives the result.
        if (AmazonGamesClient.getInstance() != null)
        {
            AchievementsClient client = AmazonGamesClient.getInstance().getAchievementsClient();
            client.resetAchievements().setCallback(new ResetAchievementsCallback());
        }
    }
    
}
