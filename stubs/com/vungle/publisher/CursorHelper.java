package com.vungle.publisher;

import android.database.Cursor;

/** Stand-in for the ad SDK's cursor helper: a column's value by name, null if absent or NULL. */
final class CursorHelper {
    private CursorHelper() {
    }

    static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    static Long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }
}
