/*
 * Shows one localized line in the banner; startSync, onSyncSuccess and onSyncFailure each replace
 * it with their own text, so the last call decides what the player sees.
 */
package biz.obralin.toonrunner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looneymod.R;

/**
 * Banner over the map while the player's data syncs with the server, then its outcome.
 */
public class DataSyncView extends LinearLayout {

    public DataSyncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up the text view on every call, so it works only once the banner's children, including
     * data_sync_text, are in place.
     */
    private void setMessage(String key) {
        ((TextView) findViewById(R.id.data_sync_text)).setText(LooneyLocalization.Translate(key));
    }

    public void startSync() {
        setMessage("data_sync_in_progress");
    }

    public void onSyncSuccess() {
        setMessage("data_sync_success");
    }

    public void onSyncFailure() {
        setMessage("data_sync_failure");
    }
}
