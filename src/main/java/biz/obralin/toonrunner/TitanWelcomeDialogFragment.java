/*
 * Shows the Titan welcome as a plain message popup with a translated title and message; no cancel
 * text is set, so only the OK button shows, and it dismisses.
 */
package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Welcome to players of the Amazon (Titan) build.
 */
public class TitanWelcomeDialogFragment extends MessagePopup {

    public static TitanWelcomeDialogFragment newInstance() {
        return new TitanWelcomeDialogFragment();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("titan_welcome_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("titan_welcome_message");
    }
}
