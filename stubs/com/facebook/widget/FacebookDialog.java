// Stand-in for the Facebook Android SDK (com.facebook.widget.FacebookDialog): the dialogs that the Facebook app
// presents (app invites, Messenger share). They can be presented while sFacebookAppInstalled is true (a test may
// set it false); present() completes at once and keeps what was presented in sLastPresented.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class FacebookDialog {

    public enum AppInvitesDialogFeature {
        APP_INVITES_DIALOG
    }

    public static boolean sFacebookAppInstalled = true;
    public static Bundle sLastPresented;

    private final Bundle mParameters;

    FacebookDialog(Bundle parameters) {
        mParameters = parameters;
    }

    public static boolean canPresentAppInvitesDialog(Context context, AppInvitesDialogFeature... features) {
        return sFacebookAppInstalled;
    }

    public void present() {
        sLastPresented = mParameters;
    }

    public static class AppInvitesDialogBuilder {
        private final Bundle mParameters = new Bundle();

        public AppInvitesDialogBuilder(Activity activity, String applinkUrl) {
            mParameters.putString("dialog", "app_invites");
            mParameters.putString("app_link_url", applinkUrl);
        }

        public AppInvitesDialogBuilder setPreviewImageUrl(String previewImageUrl) {
            mParameters.putString("preview_image_url", previewImageUrl);
            return this;
        }

        public AppInvitesDialogBuilder setData(String data) {
            mParameters.putString("data", data);
            return this;
        }

        public FacebookDialog build() {
            return new FacebookDialog(mParameters);
        }
    }

    public static class MessageDialogBuilder {
        private final Bundle mParameters = new Bundle();

        public MessageDialogBuilder(Activity activity) {
            mParameters.putString("dialog", "message");
        }

        public MessageDialogBuilder setLink(String link) {
            mParameters.putString("link", link);
            return this;
        }

        public boolean canPresent() {
            return sFacebookAppInstalled;
        }

        public FacebookDialog build() {
            return new FacebookDialog(mParameters);
        }
    }
}
