package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.events.PatcherStatusCallback;

import de.greenrobot.event.EventBus;

/**
 * Shows the state of a download of game data (patch): the status it was opened with, then each
 * later status the patcher reports while it is open (patch_status_0 began ... 5 update).
 */
public class PatchingPopupDialogFragment extends MessagePopup {
    private static final String ARG_STATUS = "status";
    private static final String ARG_PATCH_ID = "patch_id";

    public static PatchingPopupDialogFragment newInstance(int status, int patchId) {
        PatchingPopupDialogFragment popup = new PatchingPopupDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        args.putInt(ARG_PATCH_ID, patchId);
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("patching_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("patch_status_" + getArguments().getInt(ARG_STATUS));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky: a patch may have moved on before the popup was started.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEventMainThread(PatcherStatusCallback callback) {
        if (callback.getPatchId() == getArguments().getInt(ARG_PATCH_ID)) {
            getArguments().putInt(ARG_STATUS, callback.getStatus());
            setMessage(getMessage());
        }
    }
}
