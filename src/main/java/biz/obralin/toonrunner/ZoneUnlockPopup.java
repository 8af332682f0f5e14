package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Tells the player how to unlock the episode after the one they completed: stars or friends'
 * tickets.
 */
public class ZoneUnlockPopup extends MessagePopup {

    public enum ZoneUnlockType {
        Congrats
    }

    public static ZoneUnlockPopup newInstance(int zoneId) {
        ZoneUnlockPopup popup = new ZoneUnlockPopup();
        Bundle args = new Bundle();
        args.putInt("zone_id", zoneId);
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("zone_unlock_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("zone_unlock_message", "number", getArguments().getInt("zone_id") + 1);
    }
}
