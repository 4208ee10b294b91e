/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api.leaderboards;

import android.util.Log;

import com.amazon.ags.api.AGResponseHandle;
import com.amazon.ags.constants.LeaderboardFilter;

import java.util.LinkedHashMap;
import java.util.Map;

/** The local player's best score per leaderboard. */
public class LeaderboardsClient
{
    private final Map<String, Long> bestScores = new LinkedHashMap<String, Long>();

    public AGResponseHandle submitScore(String id, long score)
    {
        Long best = bestScores.get(id);
        if (best == null || score > best)
        {
            bestScores.put(id, score);
        }
        return new AGResponseHandle(new SubmitScoreResponse());
    }

    /** A leaderboard with no score answers 0. */
    public AGResponseHandle getLocalPlayerScore(String id, LeaderboardFilter filter, Object userData)
    {
        Long best = bestScores.get(id);
        return new AGResponseHandle(new GetPlayerScoreResponse(best == null ? 0 : best));
    }

    /**
     * Logs the known ids; the response carries no leaderboards.
     */
    public AGResponseHandle getLeaderboards()
    {
        Log.i("GameCircle", "leaderboards: " + bestScores.keySet());
        return new AGResponseHandle(new GetLeaderboardsResponse());
    }

    /**
     * Only logs the best scores instead of opening the real overlay.
     */
    public void showLeaderboardsOverlay()
    {
        Log.i("GameCircle", "leaderboards overlay: " + bestScores);
    }
}
