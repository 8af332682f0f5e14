/*
 * Singleton mapper that turns database cursors and assets into VideoDownload records. New records
 * come from the injected VideoDownload provider. A cursor row goes through the base mapping and
 * then the end-millis column, while asset input goes through the base asset mapping. Both paths
 * finish by attaching newly created download extras, which getContentValues and setEndMillis on
 * the record depend on.
 */
package com.vungle.publisher;

import android.database.Cursor;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Maps cursors and assets to {@link VideoDownload} records.
 */
@Singleton
public final class VideoDownloadCursorMapper extends VideoDownloadBaseMapper {

    @Inject
    protected VideoDownloadCursorMapper() {
    }

    @Inject
    DownloadStateProvider accessor;

    @Inject
    AssetRecordProvider assetAccessor;

    @Inject
    Provider<VideoDownload> videoDownloadProvider;

    @Inject
    DownloadExtrasProvider extrasAccessor;

    @Override
    protected final DownloadAccessor getAccessor() {
        return accessor;
    }

    @Override
    protected final AssetAccessor getAssetAccessor() {
        return assetAccessor;
    }

    /**
     * The runtime array type is VideoDownload[], so only VideoDownload elements fit.
     */
    @Override
    protected final Record[] newArray(int size) {
        return new VideoDownload[size];
    }

    /**
     * One get() call per record, so each mapped row gets its own object.
     */
    @Override
    protected final Record createInstance() {
        return videoDownloadProvider.get();
    }

    /**
     * Base columns are mapped first, then download_end_millis, which only this subclass reads and
     * which the download's new extras hold too.
     */
    private VideoDownload fillFromCursor(
            VideoDownload download, Cursor cursor, boolean forDisplay) {
        super.mapCursor(download, cursor, forDisplay);
        download.endMillis = CursorHelper.getLong(cursor, "download_end_millis");
        // The extras must exist before the next line, because setEndMillis forwards into them and
        // would throw NullPointerException on a null field.
        download.downloadExtras = extrasAccessor.createExtras(download);
        download.setEndMillis(download.endMillis);
        return download;
    }

    /**
     * Any Download that is not a VideoDownload fails this cast with ClassCastException.
     */
    @Override
    protected final Download mapCursor(Download download, Cursor cursor, boolean forDisplay) {
        return fillFromCursor((VideoDownload) download, cursor, forDisplay);
    }

    @Override
    protected final Download fillFromAsset(
            Download download, Asset asset, boolean forDisplay) {
        VideoDownload videoDownload = (VideoDownload) download;
        super.fillFromAsset(videoDownload, (AssetRecord) asset, forDisplay);
        // Unlike the cursor path, no end time is passed to these extras here.
        videoDownload.downloadExtras = extrasAccessor.createExtras(videoDownload);
        return videoDownload;
    }

    /**
     * A fixed value that does not depend on any cursor or asset.
     */
    @Override
    public final PlacementType getPlacementType() {
        return PlacementType.vungle_local;
    }

    /**
     * Shares the cursor path with mapCursor, but always with forDisplay set to false.
     */
    @Override
    protected final Record mapRecordCursor(Record model, Cursor cursor) {
        return fillFromCursor((VideoDownload) model, cursor, false);
    }
}
