/*
 * A thank-you popup that supplies only a title and a message from the localization table; a key
 * missing from the table is shown as the key itself.
 */
package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Thanks the player for answering the help survey.
 */
public class HelpSurveyThanksPopup extends MessagePopup {

    public static HelpSurveyThanksPopup newInstance() {
        return new HelpSurveyThanksPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("help_survey_thanks_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("help_survey_thanks_message");
    }
}
