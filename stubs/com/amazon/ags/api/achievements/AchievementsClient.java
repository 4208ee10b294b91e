/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api.achievements;

import android.util.Log;

import com.amazon.ags.api.AGResponseHandle;
import com.amazon.ags.api.RequestResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The local player's progress per achievement, in percent. */
public class AchievementsClient
{
    private final Map<String, Float> progress = new LinkedHashMap<String, Float>();

    public AGResponseHandle updateProgress(String id, float percent)
    {
        if (percent < 0 || percent > 100)
        {
            return new AGResponseHandle(new UpdateProgressResponse("progress out of range: " + percent));
        }
        progress.put(id, percent);
        return new AGResponseHandle(new UpdateProgressResponse(null));
    }

    public AGResponseHandle getAchievements()
    {
        List<Achievement> list = new ArrayList<Achievement>();
        for (Map.Entry<String, Float> e : progress.entrySet())
        {
            list.add(new Achievement(e.getKey(), e.getValue()));
        }
        return new AGResponseHandle(new GetAchievementsResponse(list));
    }

    public AGResponseHandle resetAchievements()
    {
        progress.clear();
        return new AGResponseHandle(new RequestResponse(null));
    }

    /**
     * Only logs the stored progress; the real client opens its achievements overlay.
     */
    public void showAchievementsOverlay()
    {
        Log.i("GameCircle", "achievements overlay: " + progress);
    }
}
