package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Invites the player to connect to Google Play games (asked once a run).
 */
public class ConnectToGooglePopup extends MessagePopup {

    public static ConnectToGooglePopup newInstance() {
        return new ConnectToGooglePopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("connect_google_play");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("connect_google_play_message");
    }
}
