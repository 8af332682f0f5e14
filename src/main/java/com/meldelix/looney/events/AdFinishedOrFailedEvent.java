package com.meldelix.looney.events;

/**
 * A rewarded ad has ended, with its reward granted (success) or not.
 */
public class AdFinishedOrFailedEvent {
    public final boolean success;

    public AdFinishedOrFailedEvent(boolean success) {
        this.success = success;
    }
}
