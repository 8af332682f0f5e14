package com.meldelix.looney.managers;

/**
 * Game settings that the server may change; these are their defaults.
 */
public class LooneyConfigManager {
    public static int sNumberOfZonesPlayable = 3;
    public static int sZoneTicketsNeededToUnlock = 3;

    public static int getNumberOfZonesPlayable() {
        return sNumberOfZonesPlayable;
    }

    public static int getZoneTicketsNeededToUnlock() {
        return sZoneTicketsNeededToUnlock;
    }
}
