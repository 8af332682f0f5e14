package com.vungle.publisher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's base accessor of list records. The SDK's database is not here, so
 * nothing is stored: queries and fetches are empty and counts are 0.
 */
abstract class RecordListAccessor extends RecordAccessor {
    AppContext appContext;

    protected abstract Record newInstance();

    protected abstract Event createEvent(Cursor cursor);

    protected abstract Record[] newArray(int size);

    public List query(String selection, String[] selectionArgs) {
        return new ArrayList();
    }

    public List queryAll() {
        return new ArrayList();
    }

    public int count(List records) {
        return 0;
    }

    public List fetch(int limit) {
        return new ArrayList();
    }
}
