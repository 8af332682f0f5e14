/*
 * Builds a two-button popup from localized texts. Accepting dismisses it and then starts the
 * Facebook login through the engine; the other button is labelled "not now".
 */
package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyJNI;

/**
 * The pitch to connect to Facebook ("don't miss out"); its button starts the Facebook login.
 */
public class DontMissOutDialogFragment extends MessagePopup {
    public static final String FRAGMENT_TAG = "fragment_dont_miss_out";
    /**
     * Same value as FRAGMENT_TAG, so either name finds the same fragment.
     */
    public static final String TAG = FRAGMENT_TAG;
    private static final String ARG_SURFACING_POINT = "surfacing_point";

    /**
     * The surfacing point is kept in the arguments, so it survives the fragment being recreated.
     */
    public static DontMissOutDialogFragment newInstance(String surfacingPoint) {
        DontMissOutDialogFragment popup = new DontMissOutDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SURFACING_POINT, surfacingPoint);
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("dmo_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("dmo_connect_to_fb");
    }

    @Override
    protected String getOkText() {
        return LooneyLocalization.Translate("mf_connect");
    }

    @Override
    protected String getCancelText() {
        return LooneyLocalization.Translate("not_now");
    }

    @Override
    protected void onOk() {
        dismiss();
        LooneyJNI.connectFacebook();
    }
}
