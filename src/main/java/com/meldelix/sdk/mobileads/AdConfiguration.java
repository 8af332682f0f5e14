package com.meldelix.sdk.mobileads;

/**
 * The ad engine's configuration, kept up to date through the remote service.
 */
interface AdConfiguration {
    void setRemoteService(AdRemoteService remoteService);

    void setReportService(DefaultAdReportService reportService);
}
