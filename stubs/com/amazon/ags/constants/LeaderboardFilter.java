/*
 * Stand-in for GameCircle, which no registry serves: only the types and members that AMZUtils and
 * its callbacks use. The client keeps the local player's data in memory.
 */
package com.amazon.ags.constants;

public enum LeaderboardFilter
{
    /**
     * Only GLOBAL_ALL_TIME is declared here, while GameCircle's enum also offers other filters.
     */
    GLOBAL_ALL_TIME
}
