/*
 * Turns the player's answer into an age for the engine: yes sends 13 and no sends 12, one value on
 * each side of the 13-or-older question.
 */
package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyJNI;

/**
 * The age gate (COPPA): asks whether the player is 13 or older and tells the engine.
 */
public class CoppaDialogFragment extends MessagePopup {

    public static CoppaDialogFragment newInstance() {
        return new CoppaDialogFragment();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("coppa_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("coppa_question");
    }

    @Override
    protected String getOkText() {
        return LooneyLocalization.Translate("yes");
    }

    @Override
    protected String getCancelText() {
        return LooneyLocalization.Translate("no");
    }

    @Override
    protected void onOk() {
        // 13 stands for any age of 13 or more.
        LooneyJNI.setUserAge(13);
        dismiss();
    }

    @Override
    protected void onCancel() {
        // 12 stands for any age under 13.
        LooneyJNI.setUserAge(12);
        dismiss();
    }
}
