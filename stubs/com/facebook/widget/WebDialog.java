// Stand-in for the Facebook Android SDK 3.x (com.facebook.widget.WebDialog): the request and feed dialogs. Nothing
// is shown: show() completes the dialog at once as a user who sends it would, through LocalGraph, and reports the
// values it answers (or LocalGraph's refusal) to the listener.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.LocalGraph;
import com.facebook.Session;

public class WebDialog {

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    private final boolean mFeed;
    private final Bundle mParameters;
    private final OnCompleteListener mListener;

    WebDialog(boolean feed, Bundle parameters, OnCompleteListener listener) {
        mFeed = feed;
        mParameters = parameters == null ? new Bundle() : parameters;
        mListener = listener;
    }

    public void show() {
        Bundle values = null;
        FacebookException error = null;
        try {
            values = mFeed ? LocalGraph.postFeed(mParameters) : LocalGraph.sendRequest(mParameters);
        } catch (FacebookException e) {
            error = e;
        }
        if (mListener != null) {
            mListener.onComplete(values, error);
        }
    }

    public static class FeedDialogBuilder {
        private final Bundle mParameters;
        private OnCompleteListener mListener;

        /**
         * Context and session are ignored, so an unopened or null session passes here, unlike the
         * SDK, whose builder throws for a session that is not open and takes the app id and token
         * from it.
         */
        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            mParameters = parameters;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            mListener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(true, mParameters, mListener);
        }
    }

    public static class RequestsDialogBuilder {
        private final Bundle mParameters;
        private OnCompleteListener mListener;

        /**
         * As with the feed builder, context and session go unused, so no open session is required.
         */
        public RequestsDialogBuilder(Context context, Session session, Bundle parameters) {
            mParameters = parameters;
        }

        public RequestsDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            mListener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(false, mParameters, mListener);
        }
    }
}
