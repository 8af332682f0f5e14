// Stand-in for the Facebook Android SDK 3.x (com.facebook.Response): the answer to one Request, a graph object or
// an error.
package com.facebook;

import com.facebook.model.GraphObject;

import org.json.JSONObject;

/**
 * Carries either a JSON answer or an error, built by LocalGraph; getGraphObjectAs gives null when
 * there is no JSON.
 */
public class Response {

    private final Request mRequest;
    private final JSONObject mJson;
    private final FacebookRequestError mError;

    Response(Request request, JSONObject json, FacebookRequestError error) {
        mRequest = request;
        mJson = json;
        mError = error;
    }

    public Request getRequest() {
        return mRequest;
    }

    public FacebookRequestError getError() {
        return mError;
    }

    public GraphObject getGraphObject() {
        return getGraphObjectAs(GraphObject.class);
    }

    public <T extends GraphObject> T getGraphObjectAs(Class<T> graphObjectClass) {
        return mJson == null ? null : GraphObject.Factory.create(mJson, graphObjectClass);
    }

    @Override
    public String toString() {
        return "{Response: " + mRequest + " -> " + (mError != null ? mError : mJson) + "}";
    }
}
