/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api.achievements;

import com.amazon.ags.api.RequestResponse;

import java.util.List;

public class GetAchievementsResponse extends RequestResponse
{
    private final List<Achievement> achievements;

    public GetAchievementsResponse(List<Achievement> achievements)
    {
        super(null);
        this.achievements = achievements;
    }

    public List<Achievement> getAchievementsList()
    {
        return achievements;
    }
}
