/*
 * Download record whose state-accessor hook returns the injected DownloadRecordProvider, which its
 * injector fills in after construction.
 */
package com.vungle.publisher;

import javax.inject.Inject;

public final class DownloadRecord extends
        DownloadRecordBase<DownloadState> {

    @Inject
    DownloadRecordProvider recordAccessor;

    @Inject
    protected DownloadRecord() {
    }

    @Override
    protected final RecordProvider getStateAccessor() {
        return recordAccessor;
    }
}
