/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api;

public class RequestResponse
{
    private final String error;

    public RequestResponse(String error)
    {
        this.error = error;
    }

    public boolean isError()
    {
        return error != null;
    }

    public String getError()
    {
        return error;
    }
}
