package com.meldelix.sdk.mobileads;

import android.os.HandlerThread;

/**
 * The configuration in memory, with its defaults. Refreshes would run on the periodic-tasks thread.
 */
class DefaultAdConfiguration implements AdConfiguration {
    private final HandlerThread mHandlerThread;
    private AdRemoteService mRemoteService;
    private DefaultAdReportService mReportService;

    DefaultAdConfiguration(HandlerThread handlerThread) {
        mHandlerThread = handlerThread;
    }

    @Override
    public void setRemoteService(AdRemoteService remoteService) {
        mRemoteService = remoteService;
    }

    @Override
    public void setReportService(DefaultAdReportService reportService) {
        mReportService = reportService;
    }
}
