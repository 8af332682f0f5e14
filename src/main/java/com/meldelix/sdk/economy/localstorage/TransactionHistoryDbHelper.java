/*
 * Creates and migrates the history.db SQLite file at schema version 24, using statements built by
 * TransactionHistoryDataHome. onCreate makes the four base tables and then applies every ALTER
 * step, so a fresh install ends with the same columns as an upgraded one. onUpgrade applies only
 * the steps past the stored version, in ascending order.
 */
package com.meldelix.sdk.economy.localstorage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class TransactionHistoryDbHelper extends SQLiteOpenHelper {
    public TransactionHistoryDbHelper(Context context) {
        super(context, "history.db", null, 24);
    }

    /**
     * Order matters here: each ALTER needs its table to exist, so the purchase_queue steps rely on
     * onCreate having created it first. A failure in any step except
     * execAlterPurchaseQueueTableStatement34 throws out of onCreate.
     */
    public void alterTablesOnCreation(SQLiteDatabase db) {
        db.execSQL(TransactionHistoryDataHome.getAlterPurchasesTableStatement16());
        TransactionHistoryDataHome.execAlterPurchasesTableStatement17(db);
        TransactionHistoryDataHome.execAlterTransactionRecordsTableStatement17(db);
        TransactionHistoryDataHome.execAlterPurchasesTableStatement23(db);
        TransactionHistoryDataHome.execAlterTransactionRecordsTableStatement24(db);
        TransactionHistoryDataHome.execAlterTransactionRecordsTableStatement30(db);
        TransactionHistoryDataHome.execAlterTransactionRecordsTableStatement31(db);
        TransactionHistoryDataHome.execAlterDistinctVirtualTransactionsTableStatement32(db);
        TransactionHistoryDataHome.execAlterPurchaseQueueTableStatement34(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DataHome.createTable(db, "transaction_records", TransactionHistoryDataHome.getCreateTransactionRecordsTableStatement());
        DataHome.createTable(db, "purchases", TransactionHistoryDataHome.getCreatePurchasesTableStatement());
        DataHome.createTable(db, "adjustment_records", TransactionHistoryDataHome.getCreateAdjustmentRecordsTableStatement());
        DataHome.createTable(db, "purchase_queue", TransactionHistoryDataHome.getCreatePurchaseQueueTableStatement());
        alterTablesOnCreation(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Below version 4 the three history tables are dropped and rebuilt, so their old rows are
        // lost; the later blocks then add the columns on top.
        if (oldVersion < 4) {
            DataHome.dropTable(db, "transaction_records");
            DataHome.dropTable(db, "purchases");
            DataHome.dropTable(db, "adjustment_records");
            DataHome.createTable(db, "transaction_records", TransactionHistoryDataHome.getCreateTransactionRecordsTableStatement());
            DataHome.createTable(db, "purchases", TransactionHistoryDataHome.getCreatePurchasesTableStatement());
            DataHome.createTable(db, "adjustment_records", TransactionHistoryDataHome.getCreateAdjustmentRecordsTableStatement());
        }
        // The checks are cumulative: a version 5 database runs this block and every later one,
        // while a version 22 database runs only the last.
        if (oldVersion < 6) {
            DataHome.createTable(db, "purchase_queue", TransactionHistoryDataHome.getCreatePurchaseQueueTableStatement());
            db.execSQL(TransactionHistoryDataHome.getAlterPurchasesTableStatement16());
        }
        if (oldVersion < 8) {
            TransactionHistoryDataHome.execAlterPurchasesTableStatement17(db);
            TransactionHistoryDataHome.execAlterTransactionRecordsTableStatement17(db);
        }
        // Makes no schema change; it only raises the process-wide flag that
        // TransactionHistoryDataHome.needsReceiptUpdate() reports.
        if (oldVersion < 12) {
            TransactionHistoryDataHome.setNeedsReceiptUpdate(true);
        }
        if (oldVersion < 15) {
            TransactionHistoryDataHome.execAlterPurchasesTableStatement23(db);
        }
        if (oldVersion < 16) {
            TransactionHistoryDataHome.execAlterTransactionRecordsTableStatement24(db);
        }
        if (oldVersion < 19) {
            TransactionHistoryDataHome.execAlterTransactionRecordsTableStatement30(db);
        }
        if (oldVersion < 20) {
            TransactionHistoryDataHome.execAlterTransactionRecordsTableStatement31(db);
        }
        if (oldVersion < 21) {
            TransactionHistoryDataHome.execAlterDistinctVirtualTransactionsTableStatement32(db);
        }
        if (oldVersion < 23) {
            TransactionHistoryDataHome.execAlterPurchaseQueueTableStatement34(db);
        }
    }
}
