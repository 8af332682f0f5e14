package com.vungle.publisher;

/** Stand-in for the ad SDK's base of the singleton DAO that makes download records. */
abstract class DownloadRecordBaseProvider extends RecordProvider implements DownloadRecordAccessor {
    AppContext context;

    protected abstract Record[] newArray(int size);

    protected abstract Record createInstance();
}
