package com.meldelix.looney.managers;

/**
 * Game settings that the server may change; these are their defaults.
 */
public class LooneyConfigManager {
    public static int sNumberOfZonesPlayable = 3;
    public static int sZoneTicketsNeededToUnlock = 3;
    /** Bucks for each invited friend who reaches the invite level; 0 turns the invite reward off. */
    public static int sInviteIncentivizeAmount = 5;
    public static int sInviteIncentivizeLevel = 10;

    public static int getNumberOfZonesPlayable() {
        return sNumberOfZonesPlayable;
    }

    public static int getZoneTicketsNeededToUnlock() {
        return sZoneTicketsNeededToUnlock;
    }

    public static Integer getInviteIncentivizeAmount() {
        return sInviteIncentivizeAmount;
    }

    public static int getInviteIncentivizeLevel() {
        return sInviteIncentivizeLevel;
    }
}
