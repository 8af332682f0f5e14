/*
 * Download state whose two accessor hooks both come from one injected DownloadStateProvider: one
 * returns that provider, the other returns its recordAccessorProvider field.
 */
package com.vungle.publisher;

import javax.inject.Inject;

public final class DownloadState extends
        DownloadStateBase<VideoDownload, DownloadState, DownloadRecord> {

    @Inject
    DownloadStateProvider stateProvider;

    @Inject
    protected DownloadState() {
    }

    @Override
    protected final RecordProvider getStateAccessor() {
        return stateProvider;
    }

    /**
     * The field is read on each call, so this method reflects the provider's current value.
     */
    @Override
    protected final DownloadRecordAccessor getRecordAccessor() {
        return stateProvider.recordAccessorProvider;
    }
}
