package biz.obralin.toonrunner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.looneymod.R;

/**
 * A popup of the plainest kind: a title, a message, an optional picture, an OK button and an
 * optional second button (shown when it has a text). Both buttons play the click sound; by
 * default each dismisses the popup.
 */
public abstract class MessagePopup extends Popup {

    protected String getTitle() {
        return "";
    }

    protected abstract String getMessage();

    protected int getImageResource() {
        return 0;
    }

    protected String getOkText() {
        return LooneyLocalization.Translate("okay");
    }

    /** The second button's text; null leaves it out. */
    protected String getCancelText() {
        return null;
    }

    protected void onOk() {
        dismiss();
    }

    protected void onCancel() {
        dismiss();
    }

    /** Called once the layout is inflated (a popup shown once records it here). */
    protected void onInflated() {
    }

    protected void setMessage(String message) {
        if (rootView != null) {
            ((TextView) rootView.findViewById(R.id.popup_message)).setText(message);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.popup_message, container, false);
        ((TextView) rootView.findViewById(R.id.popup_title)).setText(getTitle());
        setMessage(getMessage());
        ImageView image = (ImageView) rootView.findViewById(R.id.popup_image);
        if (getImageResource() != 0) {
            image.setImageResource(getImageResource());
            image.setVisibility(View.VISIBLE);
        }
        Button ok = (Button) rootView.findViewById(R.id.popup_ok_button);
        ok.setText(getOkText());
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                onOk();
            }
        });
        Button cancel = (Button) rootView.findViewById(R.id.popup_cancel_button);
        if (getCancelText() != null) {
            cancel.setText(getCancelText());
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                    onCancel();
                }
            });
        }
        onInflated();
        return rootView;
    }
}
