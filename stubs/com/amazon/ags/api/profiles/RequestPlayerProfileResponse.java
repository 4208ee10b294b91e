/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api.profiles;

import com.amazon.ags.api.RequestResponse;

public class RequestPlayerProfileResponse extends RequestResponse
{
    private final Player player;

    public RequestPlayerProfileResponse(Player player)
    {
        super(null);
        this.player = player;
    }

    public Player getPlayer()
    {
        return player;
    }
}
