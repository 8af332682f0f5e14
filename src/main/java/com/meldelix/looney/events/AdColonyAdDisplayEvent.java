package com.meldelix.looney.events;

/**
 * An AdColony zone's ad came on screen (shown) or closed.
 */
public class AdColonyAdDisplayEvent {
    public final int zone;
    public final boolean shown;

    public AdColonyAdDisplayEvent(int zone, boolean shown) {
        this.zone = zone;
        this.shown = shown;
    }
}
