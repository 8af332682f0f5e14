/*
 * Video download record that adds a DownloadExtras object to the base fields. Stored content
 * values are extended by the extras, the end time is forwarded to them, and the debug string gains
 * the end-millis field. The accessor hooks return injected collaborators: the cursor mapper for
 * getStateAccessor and getCursorAccessor, and the download state provider for getAccessor.
 */
package com.vungle.publisher;

import android.content.ContentValues;

import javax.inject.Inject;

public final class VideoDownload extends
        VideoDownloadBase<VideoDownload, DownloadState, DownloadRecord,
        AssetRecord, AssetState>
        implements Downloadable {

    /**
     * Assigned by VideoDownloadCursorMapper's fillFromAsset and fillFromCursor. Both
     * getContentValues and setEndMillis dereference it.
     */
    public DownloadExtras downloadExtras;

    @Inject
    VideoDownloadCursorMapper cursorMapper;

    @Inject
    DownloadStateProvider accessorProvider;

    @Inject
    protected VideoDownload() {
    }

    @Override
    protected final RecordProvider getStateAccessor() {
        return cursorMapper;
    }

    @Override
    protected final DownloadAccessor getAccessor() {
        return accessorProvider;
    }

    /**
     * Prints this object's own endMillis field, not the value held in the extras.
     */
    @Override
    public final StringBuilder buildDebugString() {
        StringBuilder debugStr = super.buildDebugString();
        Record.appendDebugField(debugStr, "download_end_millis",
                endMillis, false);
        return debugStr;
    }

    /**
     * The base values are filled first; if the extras put a key the base already set, the extras'
     * value wins because it is written last.
     */
    @Override
    protected final ContentValues getContentValues(boolean newRecord) {
        ContentValues contentValues = super.getContentValues(newRecord);
        downloadExtras.addContentValues(contentValues);
        return contentValues;
    }

    /**
     * Only the extras receive the value; this object's own endMillis field, which the debug string
     * prints, is left unchanged here.
     */
    @Override
    public final void setEndMillis(Long endMillis) {
        downloadExtras.setEndMillis(endMillis);
    }

    @Override
    public final DownloadMapper getCursorAccessor() {
        return cursorMapper;
    }
}
