package com.vungle.publisher;

import android.database.Cursor;

/**
 * Stand-in for the ad SDK's base DAO that maps rows and assets to video downloads. The SDK's own
 * columns and asset fields are not known here: they add nothing at this level.
 */
abstract class VideoDownloadBaseMapper extends RecordProvider implements DownloadMapper {
    AppContext context;
    SettingsProvider settingsProvider;
    ClockProvider clockProvider;

    protected abstract DownloadAccessor getAccessor();

    protected abstract AssetAccessor getAssetAccessor();

    protected abstract Record[] newArray(int size);

    protected abstract Record createInstance();

    public abstract PlacementType getPlacementType();

    protected abstract Record mapRecordCursor(Record record, Cursor cursor);

    protected Download mapCursor(Download download, Cursor cursor, boolean forDisplay) {
        return download;
    }

    protected Download fillFromAsset(Download download, Asset asset, boolean forDisplay) {
        return download;
    }
}
