/*
 * Asks a yes/no quit question using localized texts and hands a yes to subscribers on the default
 * EventBus instead of quitting itself.
 */
package biz.obralin.toonrunner;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.events.ConfirmationQuitOKEvent;

import de.greenrobot.event.EventBus;

/**
 * Asks whether to quit; yes posts ConfirmationQuitOKEvent.
 */
public class ConfirmationQuitPopup extends MessagePopup {

    public static ConfirmationQuitPopup newInstance() {
        return new ConfirmationQuitPopup();
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("quit_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("quit_message");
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
        // Dismissal is requested before the event is posted, so the popup is already closing when
        // subscribers react.
        dismiss();
        EventBus.getDefault().post(new ConfirmationQuitOKEvent());
    }
}
