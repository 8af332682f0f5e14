/*
 * Shows the settings as a plain message popup: a translated title and message, and only the base
 * class's OK button, which dismisses it, since getCancelText stays null.
 */
package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * The settings, opened from the main menu.
 */
public class OptionsDialogFragment extends MessagePopup {

    public static OptionsDialogFragment newInstance() {
        return new OptionsDialogFragment();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("menu_settings");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("settings_message");
    }
}
