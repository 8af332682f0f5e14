/*
 * Marked @Singleton, it creates DownloadRecord objects through the injected provider and gives the
 * base class arrays typed as DownloadRecord.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Singleton provider of {@link DownloadRecord} records.
 */
@Singleton
final class DownloadRecordProvider extends
        DownloadRecordBaseProvider {

    @Inject
    Provider<DownloadRecord> recordProvider;

    @Inject
    protected DownloadRecordProvider() {
    }

    /**
     * The array's runtime type is DownloadRecord[], so storing any other Record subtype in it
     * throws ArrayStoreException.
     */
    @Override
    protected final Record[] newArray(int size) {
        return new DownloadRecord[size];
    }

    @Override
    protected final Record createInstance() {
        return recordProvider.get();
    }
}
