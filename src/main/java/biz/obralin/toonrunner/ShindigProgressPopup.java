/*
 * One popup for the event's progress and for its end: the boolean given to newInstance is kept in
 * the arguments under "complete" and picks the message key that getMessage translates.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * The event's (shindig's) progress, or its completion.
 */
public class ShindigProgressPopup extends MessagePopup {

    public static ShindigProgressPopup newInstance(boolean complete) {
        ShindigProgressPopup popup = new ShindigProgressPopup();
        Bundle args = new Bundle();
        args.putBoolean("complete", complete);
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("shindig_progress_title");
    }

    @Override
    protected String getMessage() {
        // For example, newInstance(true) shows shindig_complete_message and newInstance(false)
        // shows shindig_progress_message.
        return LooneyLocalization.Translate(getArguments().getBoolean("complete") ? "shindig_complete_message" : "shindig_progress_message");
    }
}
