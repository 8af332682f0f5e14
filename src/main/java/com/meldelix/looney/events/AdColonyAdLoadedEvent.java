package com.meldelix.looney.events;

/**
 * An AdColony zone's ad loaded (or failed to).
 */
public class AdColonyAdLoadedEvent {
    public final int zone;
    public final boolean success;

    public AdColonyAdLoadedEvent(int zone, boolean success) {
        this.zone = zone;
        this.success = success;
    }
}
