/*
 * Marked @Singleton, it makes DownloadState objects from the injected provider, types their arrays
 * as DownloadState[], and holds the DownloadRecordProvider that each DownloadState returns as its
 * record accessor.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Singleton provider of {@link DownloadState} records.
 */
@Singleton
final class DownloadStateProvider extends DownloadStateBaseProvider {

    @Inject
    Provider<DownloadState> downloadStateProvider;

    @Inject
    DownloadRecordProvider recordAccessorProvider;

    @Inject
    protected DownloadStateProvider() {
    }

    /**
     * The runtime array type admits only DownloadState elements.
     */
    @Override
    protected final Record[] newArray(int size) {
        return new DownloadState[size];
    }    
    
    @Override
    protected final Record createInstance() {
        return downloadStateProvider.get();
    }    
}
