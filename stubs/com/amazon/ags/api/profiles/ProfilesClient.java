/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api.profiles;

import com.amazon.ags.api.AGResponseHandle;

/** The signed-in local player; sign-in itself is not rebuilt. */
public class ProfilesClient
{
    /**
     * This always returns the fixed alias LocalPlayer, while GameCircle fetches the profile of the
     * player who is actually signed in.
     */
    public AGResponseHandle getLocalPlayerProfile()
    {
        return new AGResponseHandle(new RequestPlayerProfileResponse(new Player("LocalPlayer")));
    }
}
