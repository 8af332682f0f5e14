/*
 * Stores the local transaction history in SQLite: transaction records, their purchases and account
 * adjustments (linked by transaction guid), a queue of pending item purchases keyed by guid, and a
 * set of seen virtual transaction identifiers. The static helpers build the CREATE and ALTER
 * statements that TransactionHistoryDbHelper runs when it creates or upgrades the database. The
 * instance methods read and write through mDatabase, which they inherit from DataHome. Every call
 * through mDatabase is made while holding one static lock, and the multi-table inserts and deletes
 * also run inside a SQLite transaction so they land whole or not at all. Readers rebuild a
 * TransactionRecord from its row, then its first purchase row and all its adjustment rows.
 */
package com.meldelix.sdk.economy.localstorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.meldelix.sdk.economy.model.AccountAdjustmentRecord;
import com.meldelix.sdk.economy.model.Purchase;
import com.meldelix.sdk.economy.model.RealMoneyPurchase;
import com.meldelix.sdk.economy.model.TransactionRecord;
import com.meldelix.sdk.economy.model.TransactionRecord.Status;
import com.meldelix.sdk.economy.util.EconomyLock;
import com.meldelix.sdk.economy.util.EconomyLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.json.JSONObject;

class TransactionHistoryDataHome extends DataHome implements LocalStorageConstants {
    private static final String LOG_TAG;
    /**
     * Taken once from EconomyLock and kept in a static field, so all instances share the same lock
     * object. addTransactionRecord and addAdjustmentToTransaction hold it while calling
     * insertPurchase or insertAdjustmentRecord, which lock it again, so the lock must allow the
     * same thread to re-enter it.
     */
    private static final Lock databaseLock;
    /**
     * A process-wide flag that starts false on each class load and is not stored in the database.
     * TransactionHistoryDbHelper.onUpgrade sets it when upgrading from a version below 12, and it
     * is read through needsReceiptUpdate().
     */
    private static boolean mNeedsReceiptUpdate;

    static {
        LOG_TAG = TransactionHistoryDataHome.class.getSimpleName();
        databaseLock = EconomyLock.getLock();
        mNeedsReceiptUpdate = false;
    }

    /**
     * Only builds the helper; mDatabase is not assigned here.
     */
    public TransactionHistoryDataHome(Context context) {
        mDatabaseHelper = new TransactionHistoryDbHelper(context);
    }

    /**
     * Creates the distinct_virtual_transactions table through DataHome.createTable. It runs both
     * on fresh creation and on upgrade from below version 21.
     */
    static void execAlterDistinctVirtualTransactionsTableStatement32(SQLiteDatabase db) {
        createTable(db, "distinct_virtual_transactions", getCreateDistinctVirtualTransactionsTableStatement());
    }

    /**
     * Adds tracking_id to purchase_queue and tracking_identifier to purchases. Each ALTER has its
     * own try, so a failure on the first still lets the second run. Used on creation and on
     * upgrade from below version 23.
     */
    static void execAlterPurchaseQueueTableStatement34(SQLiteDatabase db) {
        try {
            db.execSQL(new StringBuilder().append("ALTER TABLE ").append("purchase_queue").append(" ADD COLUMN ").append("tracking_id").append(" TEXT").toString());
        } catch (SQLiteException e) {
            // ignored: the column may already exist
        }
        try {
            db.execSQL(new StringBuilder().append("ALTER TABLE ").append("purchases").append(" ADD COLUMN ").append("tracking_identifier").append(" TEXT").toString());
        } catch (SQLiteException e) {
            // ignored: the column may already exist
        }
    }

    /**
     * Adds the receiver_snid and transfer INTEGER columns to transaction_records. Unlike
     * execAlterPurchaseQueueTableStatement34, a failing ALTER here throws out to the caller.
     */
    static void execAlterPurchasesTableStatement17(SQLiteDatabase db) {
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("transaction_records").append(" ADD COLUMN ").append("receiver_snid").append(" INTEGER").toString());
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("transaction_records").append(" ADD COLUMN ").append("transfer").append(" INTEGER").toString());
    }

    static void execAlterPurchasesTableStatement23(SQLiteDatabase db) {
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("transaction_records").append(" ADD COLUMN ").append("receiver_zid_string").append(" TEXT").toString());
    }

    /**
     * SQLite gives VARCHAR(64) TEXT affinity and does not enforce the length. The column is
     * written by updateTransactionEconomyDigest.
     */
    static void execAlterTransactionRecordsTableStatement17(SQLiteDatabase db) {
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("transaction_records").append(" ADD COLUMN ").append("economy_digest").append(" ").append("VARCHAR(64)").toString());
    }

    /**
     * These columns back the checkpoint methods: getHighestIncurredCheckpoint reads the largest
     * integer_checkpoint, and the updateIncurred methods filter on it and set track.
     */
    static void execAlterTransactionRecordsTableStatement24(SQLiteDatabase db) {
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("transaction_records").append(" ADD COLUMN ").append("integer_checkpoint").append(" INTEGER").toString());
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("transaction_records").append(" ADD COLUMN ").append("track").append(" INTEGER").toString());
    }

    /**
     * With DEFAULT 0, rows that existed before this column count as virtual.
     * getAllVirtualTransactionRecords matches them until removeAllFinishedVirtualTransactions
     * marks real ones with 1.
     */
    static void execAlterTransactionRecordsTableStatement30(SQLiteDatabase db) {
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("transaction_records").append(" ADD COLUMN ").append("is_real").append(" INTEGER DEFAULT 0").toString());
    }

    /**
     * The first ALTER needs purchase_queue to exist already; onCreate and onUpgrade both create it
     * before this step runs.
     */
    static void execAlterTransactionRecordsTableStatement31(SQLiteDatabase db) {
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("purchase_queue").append(" ADD COLUMN ").append("additional_properties").append(" TEXT").toString());
        db.execSQL(new StringBuilder().append("ALTER TABLE ").append("purchases").append(" ADD COLUMN ").append("x_data").append(" TEXT").toString());
    }

    /**
     * Returned as a string rather than executed; the helper runs it itself with execSQL.
     */
    static String getAlterPurchasesTableStatement16() {
        return new StringBuilder().append("ALTER TABLE ").append("purchases").append(" ADD COLUMN ").append("variant_code").append(" TEXT").toString();
    }

    /**
     * Adjustment rows link to a record only by matching transaction_guid, with no foreign key.
     * That is why deleteTransactionRecord and wipe delete them explicitly.
     */
    static String getCreateAdjustmentRecordsTableStatement() {
        return new StringBuilder().append("CREATE TABLE ").append("adjustment_records").append("(").append("pk").append(" INTEGER PRIMARY KEY AUTOINCREMENT, ").append("transaction_guid").append(" TEXT, ").append("type").append(" TEXT, ").append("identifier").append(" TEXT, ").append("amount").append(" NUMERIC").append(")").toString();
    }

    private static String getCreateDistinctVirtualTransactionsTableStatement() {
        return new StringBuilder().append("CREATE TABLE ").append("distinct_virtual_transactions").append("(").append("pk").append(" INTEGER PRIMARY KEY AUTOINCREMENT, ").append("transaction_identifier").append(" TEXT").append(")").toString();
    }

    static String getCreatePurchaseQueueTableStatement() {
        return new StringBuilder().append("CREATE TABLE ").append("purchase_queue").append("(").append("pk").append(" INTEGER PRIMARY KEY AUTOINCREMENT, ").append("id").append(" TEXT, ").append("sku").append(" TEXT, ").append("variant_code").append(")").toString();
    }

    /**
     * Purchases link to transaction_records.guid through transaction_guid. Readers attach only the
     * first matching row to a record.
     */
    static String getCreatePurchasesTableStatement() {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append("purchases").append("(").append("pk").append(" INTEGER PRIMARY KEY AUTOINCREMENT, ").append("transaction_guid").append(" TEXT, ").append("item_identifier").append(" TEXT, ").append("item_name").append(" TEXT, ").append("item_descripiton").append(" TEXT, ").append("quantity").append(" INTEGER, ").append("timestamp").append(" TEXT, ").append("item_user_meta_data").append(" TEXT, ").append("is_restore").append(" INTEGER, ").append("item_sku").append(" TEXT, ").append("item_real_price").append(" TEXT, ").append("item_localized_real_price").append(" TEXT, ").append("receipt_data").append(" TEXT, ").append("receipt_signature").append(" TEXT, ").append("developer_payload").append(" TEXT, ").append("notification_id").append(" TEXT, ").append("purchase_state").append(" TEXT, ").append("receipt_user").append(" TEXT, ").append("virtual_price").append(" TEXT").append(")");
        return sb.toString();
    }

    /**
     * Holds the base columns only. economy_digest, integer_checkpoint, track, is_real and the
     * receiver and transfer columns are added by the ALTER helpers, which the helper applies even
     * on fresh creation. status holds Status.name() text.
     */
    static String getCreateTransactionRecordsTableStatement() {
        return new StringBuilder().append("CREATE TABLE ").append("transaction_records").append("(").append("pk").append(" INTEGER PRIMARY KEY AUTOINCREMENT, ").append("guid").append(" TEXT, ").append("date").append(" TEXT, ").append("status").append(" TEXT, ").append("reason").append(" TEXT, ").append("checkpoint").append(" TEXT").append(")").toString();
    }

    /**
     * Loads matching transaction_records rows newest first, then queries each one's purchase and
     * adjustments by its guid. The lock covers only each query call; rows are read from the
     * cursors without it. Because date is TEXT, DESC sorts by string comparison. where and
     * whereArgs go straight to SQLiteDatabase.query, and null for both returns every row.
     */
    private List<TransactionRecord> getTransactionRecords(String where, String[] whereArgs) {
        Cursor transactionRecordCursor;
        Cursor purchaseCursor = null;
        Cursor adjustmentCursor = null;
        List<TransactionRecord> records = new ArrayList<>();
        databaseLock.lock();
        try {
            transactionRecordCursor = this.mDatabase.query("transaction_records", null, where, whereArgs, null, null, "date DESC");
        } finally {
            databaseLock.unlock();
        }
        try {
            while (transactionRecordCursor.moveToNext()) {
                TransactionRecord record = ModelConversionHelper.getTransactionRecord(transactionRecordCursor);
                // Closing the previous record's cursor before reopening keeps at most one purchase
                // cursor and one adjustment cursor open. The finally block closes whichever remain
                // after the loop or after an exception.
                if (purchaseCursor != null) {
                    purchaseCursor.close();
                }
                databaseLock.lock();
                try {
                    purchaseCursor = this.mDatabase.query("purchases", null, "transaction_guid = ?", new String[]{record.getTransactionIdentifier()}, null, null, null);
                } finally {
                    databaseLock.unlock();
                }
                // Only the first purchase row is used; further rows with the same guid are
                // ignored.
                if (purchaseCursor.moveToFirst()) {
                    record.setPurchase(ModelConversionHelper.getPurchase(purchaseCursor));
                }
                if (adjustmentCursor != null) {
                    adjustmentCursor.close();
                }
                databaseLock.lock();
                try {
                    adjustmentCursor = this.mDatabase.query("adjustment_records", null, "transaction_guid = ?", new String[]{record.getTransactionIdentifier()}, null, null, null);
                } finally {
                    databaseLock.unlock();
                }
                while (adjustmentCursor.moveToNext()) {
                    record.addAdjustment(ModelConversionHelper.getAdjustmentRecord(adjustmentCursor));
                }
                records.add(record);
            }
            return records;
        } finally {
            if (purchaseCursor != null) {
                purchaseCursor.close();
            }
            if (adjustmentCursor != null) {
                adjustmentCursor.close();
            }
            transactionRecordCursor.close();
        }
    }

    /**
     * Runs inside the caller's SQLite transaction and passes transactionGuid so the stored row can
     * be tied back to its record.
     */
    private void insertAdjustmentRecord(AccountAdjustmentRecord record, String transactionGuid) {
        ContentValues adjustmentRecordValues = ModelConversionHelper.getContentValues(record, transactionGuid);
        databaseLock.lock();
        try {
            this.mDatabase.insert("adjustment_records", null, adjustmentRecordValues);
        } finally {
            databaseLock.unlock();
        }
    }

    private void insertPurchase(Purchase purchase) {
        ContentValues purchaseValues = ModelConversionHelper.getContentValues(purchase);
        databaseLock.lock();
        try {
            this.mDatabase.insert("purchases", null, purchaseValues);
        } finally {
            databaseLock.unlock();
        }
    }

    public static boolean needsReceiptUpdate() {
        return mNeedsReceiptUpdate;
    }

    /**
     * Package-private, so only classes in this package, such as the database helper, can raise or
     * clear the flag.
     */
    static void setNeedsReceiptUpdate(boolean needsReceiptUpdate) {
        mNeedsReceiptUpdate = needsReceiptUpdate;
    }

    /**
     * Adds one adjustment under an existing record id without touching transaction_records. If the
     * insert throws, it is rolled back and the method returns false.
     */
    public boolean addAdjustmentToTransaction(AccountAdjustmentRecord adjustmentRecord, String transactionIdentifier) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                insertAdjustmentRecord(adjustmentRecord, transactionIdentifier);
                this.mDatabase.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not insert adjustment record into local db", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Queues a pending item purchase under guid. The three queue getters later read back the
     * variant code, the additional properties (stored as JSON text, with null kept as null) and
     * trackingId by that guid. deleteItemPurchaseFromQueueTable removes the row. Nothing prevents
     * two rows with the same guid, and the getters read the first.
     */
    public boolean addItemPurchaseToQueueTable(String itemSku, String variantCode, String guid, JSONObject additionalProperties, String trackingId) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                ContentValues itemPurchaseInfo = new ContentValues();
                itemPurchaseInfo.put("id", guid);
                itemPurchaseInfo.put("sku", itemSku);
                itemPurchaseInfo.put("variant_code", variantCode);
                itemPurchaseInfo.put("additional_properties", additionalProperties != null ? additionalProperties.toString() : null);
                itemPurchaseInfo.put("tracking_id", trackingId);
                this.mDatabase.insert("purchase_queue", null, itemPurchaseInfo);
                this.mDatabase.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not insert purchased item into queue. Real purchase will possibly be ambiguous as variant code won't be retrieved", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Inserts the record, its purchase if any, and all its adjustments in one SQLite transaction.
     * If any step throws, endTransaction runs without setTransactionSuccessful, so all of them
     * roll back and false is returned.
     */
    public boolean addTransactionRecord(TransactionRecord transactionRecord) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                ContentValues transactionRecordValues = ModelConversionHelper.getContentValues(transactionRecord);
                this.mDatabase.insert("transaction_records", null, transactionRecordValues);
                Purchase purchase = transactionRecord.getPurchase();
                if (purchase != null) {
                    insertPurchase(purchase);
                }
                for (AccountAdjustmentRecord adjustmentRecord : transactionRecord.getAdjustmentRecords()) {
                    insertAdjustmentRecord(adjustmentRecord, transactionRecord.getTransactionIdentifier());
                }
                this.mDatabase.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not insert transaction record into local db", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Returns true only when at least one queue row with id guid was removed; an unknown guid
     * gives false.
     */
    public boolean deleteItemPurchaseFromQueueTable(String guid) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                int affectedRows = this.mDatabase.delete("purchase_queue", "id = ?", new String[]{guid});
                this.mDatabase.setTransactionSuccessful();
                return affectedRows > 0;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not delete item purchase info from local db", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Removes the record and its linked purchases and adjustments together. The result reflects
     * only the transaction_records count, so linked rows without a record are still deleted when
     * it returns false.
     */
    public boolean deleteTransactionRecord(String guid) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                String[] guidParam = new String[]{guid};
                int affectedRows = this.mDatabase.delete("transaction_records", "guid = ?", guidParam);
                this.mDatabase.delete("purchases", "transaction_guid = ?", guidParam);
                this.mDatabase.delete("adjustment_records", "transaction_guid = ?", guidParam);
                this.mDatabase.setTransactionSuccessful();
                return affectedRows > 0;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not delete transaction record from local db", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Returns null when no queue row matches, the column is null, or the stored text fails to
     * parse, since the JSONException is caught and logged. Example: stored text {"a":1} gives a
     * JSONObject with a = 1.
     */
    public JSONObject getAdditionalPropertiesFromQueueTable(String guid) {
        Cursor cursor = null;
        try {
            String[] guidParam = new String[]{guid};
            databaseLock.lock();
            try {
                cursor = this.mDatabase.query("purchase_queue", null, "id = ?", guidParam, null, null, null);
            } finally {
                databaseLock.unlock();
            }
            if (!cursor.moveToFirst()) {
                return null;
            }
            String additionalPropertiesString = cursor.getString(cursor.getColumnIndex("additional_properties"));
            if (additionalPropertiesString == null) {
                return null;
            }
            return new JSONObject(additionalPropertiesString);
        } catch (Exception e) {
            EconomyLog.e(LOG_TAG, "Could not get purchased item's additional properties from local db", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Matches rows whose is_real is 1; rows left at the default 0 are excluded.
     */
    public List<TransactionRecord> getAllRealTransactionRecords() {
        return getTransactionRecords("is_real = 1", null);
    }

    public List<TransactionRecord> getAllTransactionRecords() {
        return getTransactionRecords(null, null);
    }

    /**
     * status must be non-null because name() is called on it; it matches the enum name text stored
     * in the status column.
     */
    public List<TransactionRecord> getAllTransactionRecords(Status status) {
        return getTransactionRecords("status = ?", new String[]{status.name()});
    }

    /**
     * Includes every row added before is_real existed, because the column defaults to 0.
     */
    public List<TransactionRecord> getAllVirtualTransactionRecords() {
        return getTransactionRecords("is_real = 0", null);
    }

    /**
     * Returns the tracking_id text, or null when the guid is unknown, the column is null, or the
     * query throws.
     */
    public String getEventTrackingIdentifierFromQueueTable(String guid) {
        Cursor cursor = null;
        try {
            String[] guidParam = new String[]{guid};
            databaseLock.lock();
            try {
                cursor = this.mDatabase.query("purchase_queue", null, "id = ?", guidParam, null, null, null);
            } finally {
                databaseLock.unlock();
            }
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndex("tracking_id"));
        } catch (Exception e) {
            EconomyLog.e(LOG_TAG, "Could not get purchased item's tracking Id from local db", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The scalar subquery puts the overall maximum integer_checkpoint, ignoring status, on every
     * row, so reading the first row is enough and the ORDER BY does not change the value. An empty
     * table yields no rows and returns 0. Unlike the other readers it catches nothing, so a query
     * error reaches the caller. Example: checkpoints 3, 7 and 5 give 7.
     */
    public int getHighestIncurredCheckpoint() {
        String[] columns = new String[]{String.format("(SELECT max(%s) FROM %s) AS max", "integer_checkpoint", "transaction_records")};
        Cursor cursor = null;
        try {
            databaseLock.lock();
            try {
                cursor = this.mDatabase.query("transaction_records", columns, null, null, null, null, "integer_checkpoint");
            } finally {
                databaseLock.unlock();
            }
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(cursor.getColumnIndex("max"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the variant_code stored by addItemPurchaseToQueueTable, or null for an unknown guid
     * or on any error.
     */
    public String getItemVariantCodeFromQueueTable(String guid) {
        Cursor cursor = null;
        try {
            String[] guidParam = new String[]{guid};
            databaseLock.lock();
            try {
                cursor = this.mDatabase.query("purchase_queue", null, "id = ?", guidParam, null, null, null);
            } finally {
                databaseLock.unlock();
            }
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndex("variant_code"));
        } catch (Exception e) {
            EconomyLog.e(LOG_TAG, "Could not get purchased item's variant code from local db", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Single-record form of getTransactionRecords: returns null when no row has this guid. If
     * several rows share it, the first one SQLite returns is used.
     */
    public TransactionRecord getTransactionRecord(String guid) {
        TransactionRecord record = null;
        String[] guidParam = new String[]{guid};
        Cursor transactionRecordCursor;
        databaseLock.lock();
        try {
            transactionRecordCursor = this.mDatabase.query("transaction_records", null, "guid = ?", guidParam, null, null, null);
        } finally {
            databaseLock.unlock();
        }
        Cursor purchaseCursor = null;
        Cursor adjustmentCursor = null;
        try {
            if (transactionRecordCursor.moveToNext()) {
                record = ModelConversionHelper.getTransactionRecord(transactionRecordCursor);
                databaseLock.lock();
                try {
                    purchaseCursor = this.mDatabase.query("purchases", null, "transaction_guid = ?", new String[]{record.getTransactionIdentifier()}, null, null, null);
                } finally {
                    databaseLock.unlock();
                }
                if (purchaseCursor.moveToFirst()) {
                    record.setPurchase(ModelConversionHelper.getPurchase(purchaseCursor));
                }
                databaseLock.lock();
                try {
                    adjustmentCursor = this.mDatabase.query("adjustment_records", null, "transaction_guid = ?", new String[]{record.getTransactionIdentifier()}, null, null, null);
                } finally {
                    databaseLock.unlock();
                }
                while (adjustmentCursor.moveToNext()) {
                    record.addAdjustment(ModelConversionHelper.getAdjustmentRecord(adjustmentCursor));
                }
            }
        } finally {
            if (purchaseCursor != null) {
                purchaseCursor.close();
            }
            if (adjustmentCursor != null) {
                adjustmentCursor.close();
            }
            transactionRecordCursor.close();
        }
        return record;
    }

    /**
     * The table has no unique constraint, so repeated calls add duplicate rows.
     * isTransactionIdentifierDistinct only checks whether any row matches.
     */
    public boolean insertDistinctTransactionIdentifier(String transactionIdentifier) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                ContentValues distinctTransaction = new ContentValues();
                distinctTransaction.put("transaction_identifier", transactionIdentifier);
                this.mDatabase.insert("distinct_virtual_transactions", null, distinctTransaction);
                this.mDatabase.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not insert transaction identifier item into distinct virtual transactions table." + e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Returns false once insertDistinctTransactionIdentifier has stored the identifier, and true
     * otherwise; a query error also returns true. Example: after inserting t1, checking t1 gives
     * false and checking t2 gives true.
     */
    public boolean isTransactionIdentifierDistinct(String transactionIdentifier) {
        boolean isDistinct = true;
        Cursor cursor = null;
        try {
            String[] guid = new String[]{transactionIdentifier};
            databaseLock.lock();
            try {
                cursor = this.mDatabase.query("distinct_virtual_transactions", null, "transaction_identifier = ?", guid, null, null, null);
            } finally {
                databaseLock.unlock();
            }
            if (cursor.moveToFirst()) {
                isDistinct = cursor.getString(cursor.getColumnIndex("transaction_identifier")) == null;
            }
            return isDistinct;
        } catch (Exception e) {
            EconomyLog.e(LOG_TAG, "Error checking if transaction identifier is distinct.", e);
            return isDistinct;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Scans every purchase and collects the guids of those that ModelConversionHelper turns into
     * RealMoneyPurchase. It marks the matching transaction_records rows as is_real, then deletes
     * rows that are both real and FINISHED. These steps run without a SQLite transaction, and each
     * takes the lock separately.
     */
    public void removeAllFinishedVirtualTransactions() {
        Set<String> consumableTransactionIdentifiers = new HashSet<>();
        Cursor purchaseCursor = null;
        try {
            databaseLock.lock();
            try {
                purchaseCursor = this.mDatabase.query("purchases", null, null, null, null, null, null);
            } finally {
                databaseLock.unlock();
            }
            while (purchaseCursor.moveToNext()) {
                Purchase purchase = ModelConversionHelper.getPurchase(purchaseCursor);
                if (purchase instanceof RealMoneyPurchase) {
                    consumableTransactionIdentifiers.add(purchase.getTransactionIdentifier());
                }
            }
            for (String transactionGuid : consumableTransactionIdentifiers) {
                ContentValues values = new ContentValues();
                // ContentValues binds Boolean true as 1, which is what the is_real = 1 filter
                // below and getAllRealTransactionRecords match.
                values.put("is_real", Boolean.valueOf(true));
                databaseLock.lock();
                try {
                    this.mDatabase.update("transaction_records", values, "guid = ?", new String[]{transactionGuid});
                } finally {
                    databaseLock.unlock();
                }
            }
            databaseLock.lock();
            try {
                this.mDatabase.delete("transaction_records", "is_real = 1 and status = ?", new String[]{Status.FINISHED.name()});
            } finally {
                databaseLock.unlock();
            }
        } finally {
            if (purchaseCursor != null) {
                purchaseCursor.close();
            }
        }
    }

    /**
     * Moves rows that are still INCURRED with checkpoint <= timeCheckpoint to PENDING. The bound
     * value is passed as a string and compared as a number with the INTEGER column.
     */
    public boolean updateIncurredTransactionsStatus(int timeCheckpoint) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("status", Status.PENDING.name());
                this.mDatabase.update("transaction_records", values, "status = ? AND integer_checkpoint <= ?", new String[]{Status.INCURRED.name(), String.valueOf(timeCheckpoint)});
                this.mDatabase.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not update transaction record track in local db", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Uses the same filter as updateIncurredTransactionsStatus, so it must run first to tag the
     * rows about to move to PENDING; afterwards none of them are INCURRED. Example: timeCheckpoint
     * 10 sets track to currentTrack on INCURRED rows whose checkpoint is 10 or below.
     */
    public boolean updateIncurredTransactionsTrack(int currentTrack, int timeCheckpoint) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("track", currentTrack);
                this.mDatabase.update("transaction_records", values, "status = ? AND integer_checkpoint <= ?", new String[]{Status.INCURRED.name(), String.valueOf(timeCheckpoint)});
                this.mDatabase.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not update transaction record track in local db", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Sets economy_digest on the row with this guid. An unknown guid updates nothing and still
     * returns true, as it does in updateTransactionStatus.
     */
    public boolean updateTransactionEconomyDigest(String transactionIdentifier, String economyDigest) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("economy_digest", economyDigest);
                this.mDatabase.update("transaction_records", values, "guid = ?", new String[]{transactionIdentifier});
                this.mDatabase.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not update transaction record status in local db", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Stores newStatus.name(), the same text the status filters query on; newStatus must be
     * non-null.
     */
    public boolean updateTransactionStatus(String transactionIdentifier, Status newStatus) {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("status", newStatus.name());
                this.mDatabase.update("transaction_records", values, "guid = ?", new String[]{transactionIdentifier});
                this.mDatabase.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not update transaction record status in local db", e);
                return false;
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }

    /**
     * Clears the four history tables in one transaction but leaves purchase_queue and the
     * needsReceiptUpdate flag untouched. Errors are only logged, and in that case nothing is
     * deleted.
     */
    public void wipe() {
        databaseLock.lock();
        try {
            this.mDatabase.beginTransaction();
            try {
                this.mDatabase.delete("transaction_records", null, null);
                this.mDatabase.delete("purchases", null, null);
                this.mDatabase.delete("adjustment_records", null, null);
                this.mDatabase.delete("distinct_virtual_transactions", null, null);
                this.mDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                EconomyLog.e(LOG_TAG, "Could not wipe transaction records db", e);
            } finally {
                this.mDatabase.endTransaction();
            }
        } finally {
            databaseLock.unlock();
        }
    }
}
