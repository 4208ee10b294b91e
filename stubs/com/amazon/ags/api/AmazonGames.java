/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api;

import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.api.profiles.ProfilesClient;

public interface AmazonGames
{
    boolean isReady();

    AchievementsClient getAchievementsClient();

    LeaderboardsClient getLeaderboardsClient();

    ProfilesClient getProfilesClient();
}
