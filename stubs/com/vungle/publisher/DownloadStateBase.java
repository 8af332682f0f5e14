package com.vungle.publisher;

/** Stand-in for the ad SDK's base of the state record of a download V (state S, record R). */
abstract class DownloadStateBase<V, S, R> extends Record {
    AppContext context;

    protected abstract RecordProvider getStateAccessor();

    protected abstract DownloadRecordAccessor getRecordAccessor();
}
