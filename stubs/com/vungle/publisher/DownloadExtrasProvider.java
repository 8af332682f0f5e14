package com.vungle.publisher;

/** Stand-in for the ad SDK's maker of a record's download extras; each record gets its own. */
class DownloadExtrasProvider {
    DownloadExtras create(DownloadEndSetter record) {
        return new DownloadExtras();
    }

    DownloadExtras createExtras(Downloadable download) {
        return new DownloadExtras();
    }
}
