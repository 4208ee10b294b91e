/*
 * Links the Android music stream volume with the game's volume in both directions. The game sets
 * the level through setVolume, which marks the change as its own. onChange runs on settings
 * updates once startObserving has been called, reads the level as a 0 to 1 fraction and forwards
 * only outside changes to AMZUtils.SetGameVolume. lastVolume keeps the last level seen, so a
 * notification without a real change does nothing.
 */
package com.solsatra.pub;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

// Watches system settings and forwards music volume changes to the game
final class VolumeObserver extends ContentObserver 
{
    private Context context;
    private AudioManager audioManager;
    private boolean volumeSetByGame;
    private float lastVolume;
    private boolean observing;
    
    public VolumeObserver(Context ctx, Handler handler)
    {
        super(handler);

        context = ctx;
        // Seeds lastVolume, so the first notification only counts if the level moved after
        // construction.
        lastVolume = getVolume();
        volumeSetByGame = false;
        observing = false;
    }
    
    private float getLastVolume()
    {
        return lastVolume;
    }
    
    public final float getVolume()
    {
        if (audioManager == null)
        {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        float cur = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Float division gives a fraction; for example level 7 of 15 yields about 0.467.
        return (cur / max);
    }

    public final void setVolume(float vol)
    {
        if (audioManager == null)
        {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Marks the next observed volume change as the game's own, so it is not sent back through
        // SetGameVolume. A level equal to the last one brings no change, so nothing is marked.
        volumeSetByGame = (int) (maxVol * vol) / (float) maxVol != lastVolume;
        // The cast truncates, so 0.5 of 15 becomes 7, and flags 0 sets the level without showing
        // the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVol * vol), 0);
    }

    public final void startObserving()
    {
        observing = true;
    }
    
    
    @Override
    public final boolean deliverSelfNotifications()
    {
        return super.deliverSelfNotifications();
    }

    @Override
    public final void onChange(boolean selfChange)
    {
        super.onChange(selfChange);

        if (observing)
        {
            float newVol = getVolume();

            if (newVol != getLastVolume())
            {
                if (!volumeSetByGame)
                {
                    AMZUtils.SetGameVolume(newVol);
                }
                else
                {
                    // The game's own change is used up once and the mark cleared, so the next
                    // outside change is forwarded again.
                    volumeSetByGame = false;
                }
                lastVolume = newVol;
            }
        }
    }
};
