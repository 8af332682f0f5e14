package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.events.AdFinishedOrFailedEvent;
import com.meldelix.looney.events.LoginCompleteEvent;

import de.greenrobot.event.EventBus;

/**
 * Shown while the game waits for the Facebook login (forFacebook) or for a rewarded ad, and closed
 * when the login completes or the ad has finished.
 */
public class ConnectingPopup extends MessagePopup {
    private static final String ARG_FACEBOOK = "facebook";
    private boolean mFinished = false;

    public static ConnectingPopup newInstance(boolean forFacebook) {
        ConnectingPopup popup = new ConnectingPopup();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FACEBOOK, forFacebook);
        popup.setArguments(args);
        // Listening from the start, since the answer may come before the popup is on screen.
        EventBus.getDefault().register(popup);
        return popup;
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("connecting");
    }

    @Override
    protected String getOkText() {
        return LooneyLocalization.Translate("close");
    }

    public void onEventMainThread(LoginCompleteEvent event) {
        if (getArguments().getBoolean(ARG_FACEBOOK)) {
            finish();
        }
    }

    public void onEventMainThread(AdFinishedOrFailedEvent event) {
        if (!getArguments().getBoolean(ARG_FACEBOOK)) {
            finish();
        }
    }

    private void finish() {
        EventBus.getDefault().unregister(this);
        mFinished = true;
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mFinished) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
