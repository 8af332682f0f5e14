package com.vungle.publisher;

import android.content.ContentValues;

/** Stand-in for the ad SDK's extra download columns of a record: the download's end time. */
class DownloadExtras {
    Long endMillis;

    void setDownloadEndMillis(Long endMillis) {
        this.endMillis = endMillis;
    }

    void setEndMillis(Long endMillis) {
        this.endMillis = endMillis;
    }

    void putValues(ContentValues values) {
        values.put("download_end_millis", endMillis);
    }

    void addContentValues(ContentValues values) {
        putValues(values);
    }
}
