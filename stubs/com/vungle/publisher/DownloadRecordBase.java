package com.vungle.publisher;

/** Stand-in for the ad SDK's base of a download record whose state is S. */
abstract class DownloadRecordBase<S> extends Record {
    AppContext context;

    protected abstract RecordProvider getStateAccessor();
}
