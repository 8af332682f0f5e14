// Stand-in for the Facebook Android SDK 3.x (com.facebook.Request): a Graph API request. It is answered by
// LocalGraph (no network), and its callback runs on the thread that executes it.
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphUser;

public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private final Session mSession;
    private final String mGraphPath;
    private final HttpMethod mHttpMethod;
    private final Callback mCallback;
    private Bundle mParameters;

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        mSession = session;
        mGraphPath = graphPath;
        mHttpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        mCallback = callback;
        setParameters(parameters);
    }

    public static Request newMeRequest(Session session, final GraphUserCallback callback) {
        return new Request(session, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(Response response) {
                // A null callback throws here, where the SDK skips the call.
                callback.onCompleted(response.getGraphObjectAs(GraphUser.class), response);
            }
        });
    }

    public static RequestAsyncTask executeBatchAsync(Request... requests) {
        return new RequestAsyncTask(requests).execute();
    }

    public RequestAsyncTask executeAsync() {
        return executeBatchAsync(this);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters == null ? new Bundle() : new Bundle(parameters);
    }

    public Session getSession() {
        return mSession;
    }

    /**
     * Package-private here, unlike the SDK, where getGraphPath, getParameters and getHttpMethod
     * are public.
     */
    String getGraphPath() {
        return mGraphPath;
    }

    Bundle getParameters() {
        return mParameters;
    }

    HttpMethod getHttpMethod() {
        return mHttpMethod;
    }

    void run() {
        Response response = LocalGraph.answer(this);
        if (mCallback != null) {
            mCallback.onCompleted(response);
        }
    }

    @Override
    public String toString() {
        return "{Request: " + mHttpMethod + " " + mGraphPath + " " + mParameters + "}";
    }
}
