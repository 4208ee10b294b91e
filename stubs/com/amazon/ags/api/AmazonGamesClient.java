/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api;

import android.app.Application;

import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.api.profiles.ProfilesClient;

import java.util.EnumSet;

public class AmazonGamesClient implements AmazonGames
{
    private static AmazonGamesClient instance;

    private final AchievementsClient achievementsClient = new AchievementsClient();
    private final LeaderboardsClient leaderboardsClient = new LeaderboardsClient();
    private final ProfilesClient profilesClient = new ProfilesClient();

    /** Makes the client ready and tells the callback so; null until then. */
    public static void initialize(Application application, AmazonGamesCallback callback, EnumSet<AmazonGamesFeature> features)
    {
        // Calls onServiceReady at once and never onServiceNotReady, and isReady is always true;
        // the real client becomes ready only after binding its service.
        instance = new AmazonGamesClient();
        callback.onServiceReady();
    }

    public static AmazonGames getInstance()
    {
        return instance;
    }

    public boolean isReady()
    {
        return true;
    }

    public AchievementsClient getAchievementsClient()
    {
        return achievementsClient;
    }

    public LeaderboardsClient getLeaderboardsClient()
    {
        return leaderboardsClient;
    }

    public ProfilesClient getProfilesClient()
    {
        return profilesClient;
    }
}
