/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.api.achievements;

public class Achievement
{
    private final String id;
    private final float progress;

    public Achievement(String id, float progress)
    {
        this.id = id;
        this.progress = progress;
    }

    public String getId()
    {
        return id;
    }

    public float getProgress()
    {
        return progress;
    }
}
