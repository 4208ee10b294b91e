/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api;

/** The answer to one request; it reaches the callback as soon as one is set. */
public class AGResponseHandle
{
    private final RequestResponse response;

    public AGResponseHandle(RequestResponse response)
    {
        this.response = response;
    }

    /**
     * Runs the callback at once; GameCircle answers asynchronously.
     */
    public void setCallback(AGResponseCallback callback)
    {
        callback.onComplete(response);
    }
}
