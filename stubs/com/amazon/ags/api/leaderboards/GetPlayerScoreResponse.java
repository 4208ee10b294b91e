/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api.leaderboards;

import com.amazon.ags.api.RequestResponse;

public class GetPlayerScoreResponse extends RequestResponse
{
    private final long score;

    public GetPlayerScoreResponse(long score)
    {
        super(null);
        this.score = score;
    }

    public long getScoreValue()
    {
        return score;
    }
}
