// Stand-in for the Facebook Android SDK 3.x (com.facebook.RequestAsyncTask): runs its requests in order, at once,
// on the calling thread (LocalGraph answers them without network).
package com.facebook;

public class RequestAsyncTask {

    private final Request[] mRequests;

    public RequestAsyncTask(Request... requests) {
        mRequests = requests;
    }

    public RequestAsyncTask execute() {
        for (Request request : mRequests) {
            request.run();
        }
        return this;
    }
}
