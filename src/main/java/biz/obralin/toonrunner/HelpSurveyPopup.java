package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * Invites the player to answer the help survey.
 */
public class HelpSurveyPopup extends MessagePopup {
    /** Level attempts counted toward offering the survey. */
    public static int attemptCount = 0;

    public static HelpSurveyPopup newInstance() {
        return new HelpSurveyPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("help_survey_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("help_survey_message");
    }
}
