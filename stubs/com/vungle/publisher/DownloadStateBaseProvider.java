package com.vungle.publisher;

/** Stand-in for the ad SDK's base of the singleton DAO that makes download states. */
abstract class DownloadStateBaseProvider extends RecordProvider implements DownloadAccessor {
    AppContext context;

    protected abstract Record[] newArray(int size);

    protected abstract Record createInstance();
}
