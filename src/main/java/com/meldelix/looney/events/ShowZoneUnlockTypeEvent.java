package com.meldelix.looney.events;

import biz.obralin.toonrunner.ZoneUnlockPopup;

/**
 * Asks the map to play a zone's unlock sequence of the given type.
 */
public class ShowZoneUnlockTypeEvent {
    private final int zoneId;
    private final ZoneUnlockPopup.ZoneUnlockType type;

    public ShowZoneUnlockTypeEvent(int zoneId, ZoneUnlockPopup.ZoneUnlockType type) {
        this.zoneId = zoneId;
        this.type = type;
    }

    public int getZoneId() {
        return zoneId;
    }

    public ZoneUnlockPopup.ZoneUnlockType getType() {
        return type;
    }
}
