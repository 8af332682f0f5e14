package com.vungle.publisher;

import android.database.Cursor;

/** Stand-in for the ad SDK's base DAO of ad events: reads an event's id from a row. */
abstract class AdEventBaseAdapter extends ListBaseAdapter {
    protected abstract EventIdentifier readEventId(Cursor cursor);
}
