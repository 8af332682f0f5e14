package com.meldelix.sdk.economy.localstorage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A local database kept by an SQLiteOpenHelper. The subclass sets mDatabaseHelper in its
 * constructor; open() then makes mDatabase usable.
 */
abstract class DataHome {
    protected SQLiteOpenHelper mDatabaseHelper;
    protected SQLiteDatabase mDatabase;

    static void createTable(SQLiteDatabase db, String tableName, String createStatement) {
        db.execSQL(createStatement);
    }

    static void dropTable(SQLiteDatabase db, String tableName) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    /** Creates or upgrades the database as needed. */
    void open() {
        mDatabase = mDatabaseHelper.getWritableDatabase();
    }

    void close() {
        mDatabaseHelper.close();
        mDatabase = null;
    }
}
