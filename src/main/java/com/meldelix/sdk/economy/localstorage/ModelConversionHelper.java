/*
 * Converts model objects to ContentValues and Cursor rows back to model objects, for three kinds
 * of row: transactions, purchases and account adjustments, naming columns by string literals. Each
 * getContentValues has a matching reader, and each pair must agree on column names and encodings;
 * for example, the date is written as zero-padded text and parsed back with Long.parseLong. A
 * purchase row has no type column: getPurchase picks Purchase or RealMoneyPurchase by whether
 * receipt_data is null. Adjustment rows link to their transaction through a transaction_guid that
 * the caller supplies.
 */
package com.meldelix.sdk.economy.localstorage;

import android.content.ContentValues;
import android.database.Cursor;

import com.meldelix.sdk.economy.model.AccountAdjustmentRecord;
import com.meldelix.sdk.economy.model.Purchase;
import com.meldelix.sdk.economy.model.RealMoneyPurchase;
import com.meldelix.sdk.economy.model.TransactionRecord;
import com.meldelix.sdk.economy.model.TransactionRecord.Status;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the economy's records to rows of history.db and back, by the schema's column names.
 */
final class ModelConversionHelper {
    private ModelConversionHelper() {
    }

    static ContentValues getContentValues(TransactionRecord record) {
        ContentValues values = new ContentValues();
        values.put("guid", record.getTransactionIdentifier());
        // Zero-padded milliseconds, so that the text sorts as the time does ("ORDER BY date DESC").
        values.put("date", String.format(Locale.US, "%015d", record.getDate()));
        // Status is stored by enum name and read back with Status.valueOf, which throws
        // IllegalArgumentException for a name no constant has, so renaming a constant makes
        // existing rows unreadable.
        values.put("status", record.getStatus().name());
        // The checkpoint is written both as text and as integer_checkpoint; getTransactionRecord
        // reads only the integer column.
        values.put("checkpoint", String.valueOf(record.getCheckpoint()));
        values.put("integer_checkpoint", record.getCheckpoint());
        values.put("track", record.getTrack());
        values.put("economy_digest", record.getEconomyDigest());
        // is_real is written but getTransactionRecord never reads it; the purchase itself is not
        // in this row, since getContentValues(Purchase) builds its own row.
        values.put("is_real", record.getPurchase() instanceof RealMoneyPurchase);
        return values;
    }

    static TransactionRecord getTransactionRecord(Cursor cursor) {
        // Rebuilds a record without its purchase or adjustments, which come from their own rows
        // through getPurchase and getAdjustmentRecord; a date text of "000000000012345" parses
        // back to 12345.
        return new TransactionRecord(string(cursor, "guid"), Long.parseLong(string(cursor, "date")), Status.valueOf(string(cursor, "status")),
            cursor.getInt(cursor.getColumnIndexOrThrow("integer_checkpoint")), cursor.getInt(cursor.getColumnIndexOrThrow("track")),
            string(cursor, "economy_digest"));
    }

    static ContentValues getContentValues(Purchase purchase) {
        ContentValues values = new ContentValues();
        values.put("transaction_guid", purchase.getTransactionIdentifier());
        values.put("item_identifier", purchase.getItemIdentifier());
        // Quantity is always written as 1, and getPurchase never reads it.
        values.put("quantity", 1);
        // Only real-money purchases put the SKU, receipt and tracking columns into the values;
        // getPurchase later tells the two kinds apart by receipt_data.
        if (purchase instanceof RealMoneyPurchase) {
            RealMoneyPurchase realMoneyPurchase = (RealMoneyPurchase) purchase;
            values.put("item_sku", realMoneyPurchase.getSku());
            values.put("variant_code", realMoneyPurchase.getVariantCode());
            values.put("notification_id", realMoneyPurchase.getRequestId());
            values.put("receipt_signature", realMoneyPurchase.getReceiptSignature());
            values.put("receipt_data", realMoneyPurchase.getReceiptData());
            values.put("receipt_user", realMoneyPurchase.getReceiptUser());
            JSONObject additionalProperties = realMoneyPurchase.getAdditionalProperties();
            // The extra properties are kept as JSON text, or SQL NULL when absent; getPurchase
            // parses them back with new JSONObject.
            values.put("x_data", additionalProperties != null ? additionalProperties.toString() : null);
            values.put("tracking_identifier", realMoneyPurchase.getEventTrackingIdentifier());
        }
        return values;
    }

    /** A row with receipt data is a real-money purchase. */
    static Purchase getPurchase(Cursor cursor) {
        Purchase purchase;
        // Null receipt_data means a virtual-currency purchase, so a real-money purchase stored
        // with null receipt data reads back as a plain Purchase.
        if (string(cursor, "receipt_data") == null) {
            purchase = new Purchase(string(cursor, "item_identifier"));
        } else {
            String additionalProperties = string(cursor, "x_data");
            try {
                // For real-money rows the SKU comes from item_sku, and RealMoneyPurchase passes it
                // to Purchase as the item identifier.
                purchase = new RealMoneyPurchase(string(cursor, "item_sku"), string(cursor, "variant_code"), string(cursor, "notification_id"),
                    string(cursor, "receipt_signature"), string(cursor, "receipt_data"), string(cursor, "receipt_user"),
                    additionalProperties != null ? new JSONObject(additionalProperties) : null, string(cursor, "tracking_identifier"));
            } catch (JSONException e) {
                // Unparseable x_data becomes an unchecked IllegalStateException that leaves the
                // caller's read unless the caller catches it.
                throw new IllegalStateException("bad x_data in purchase row", e);
            }
        }
        // The transaction guid is not a constructor argument, so it is set afterwards for both
        // kinds of purchase.
        purchase.setTransactionIdentifier(string(cursor, "transaction_guid"));
        return purchase;
    }

    /**
     * transactionGuid comes from the caller, because AccountAdjustmentRecord holds no link to its
     * transaction.
     */
    static ContentValues getContentValues(AccountAdjustmentRecord record, String transactionGuid) {
        ContentValues values = new ContentValues();
        values.put("transaction_guid", transactionGuid);
        values.put("type", record.getType());
        values.put("identifier", record.getIdentifier());
        values.put("amount", record.getAmount());
        return values;
    }

    static AccountAdjustmentRecord getAdjustmentRecord(Cursor cursor) {
        return new AccountAdjustmentRecord(string(cursor, "type"), string(cursor, "identifier"), cursor.getInt(cursor.getColumnIndexOrThrow("amount")));
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is not in the cursor's
     * projection, so every query must select each column these readers use.
     */
    private static String string(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
