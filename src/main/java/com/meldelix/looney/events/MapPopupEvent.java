package com.meldelix.looney.events;

/**
 * Posted when a popup closes: the map may show the next one, unless all popups are done.
 */
public class MapPopupEvent {
    public enum EventType {
        POPUP_CLOSING,
        POPUPS_DONE
    }

    private final EventType eventType;

    public MapPopupEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
