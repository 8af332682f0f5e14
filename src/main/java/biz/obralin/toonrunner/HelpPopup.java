/*
 * Overrides only the title and message, taking both from the localization table.
 */
package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Help for the player, opened from the main menu.
 */
public class HelpPopup extends MessagePopup {

    public static HelpPopup newInstance() {
        return new HelpPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("menu_help");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("help_message");
    }
}
