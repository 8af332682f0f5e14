/*
 * Tests the SQLite-backed transaction history: adding records with purchases and adjustments,
 * reading them back whole or filtered by kind and status, bulk updates by checkpoint, the purchase
 * queue table, the distinct transaction id table, wipe, and an upgrade from a version 5 schema.
 * open creates a store on the test application, opens it and keeps it in a field so tearDown can
 * close it. record builds INCURRED records that each carry one shield adjustment, which is why an
 * added adjustment lands at index 1.
 */
package com.meldelix.sdk.economy.localstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.meldelix.sdk.economy.model.AccountAdjustmentRecord;
import com.meldelix.sdk.economy.model.Purchase;
import com.meldelix.sdk.economy.model.RealMoneyPurchase;
import com.meldelix.sdk.economy.model.TransactionRecord;
import com.meldelix.sdk.economy.model.TransactionRecord.Status;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryDataHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private TransactionHistoryDataHome history;

    @After
    public void tearDown() {
        history.close();
    }

    private TransactionHistoryDataHome open() {
        history = new TransactionHistoryDataHome(app);
        history.open();
        return history;
    }

    /**
     * When a purchase is given, it takes the record's guid as its transaction identifier. A null
     * purchase gives a record with no purchase.
     */
    private static TransactionRecord record(String guid, long date, int checkpoint, Purchase purchase) {
        TransactionRecord record = new TransactionRecord(guid, date, Status.INCURRED, checkpoint, 0, null);
        if (purchase != null) {
            purchase.setTransactionIdentifier(guid);
            record.setPurchase(purchase);
        }
        record.addAdjustment(new AccountAdjustmentRecord(AccountAdjustmentRecord.TYPE_GOOD, "shield", 1));
        return record;
    }

    /**
     * Keeps the order the history returned, so the list equality checks below also check ordering.
     */
    private static List<String> guids(List<TransactionRecord> records) {
        List<String> guids = new ArrayList<>();
        for (TransactionRecord record : records) {
            guids.add(record.getTransactionIdentifier());
        }
        return guids;
    }

    @Test
    public void recordsQueueAndDistinctIdsRoundTrip() throws Exception {
        open();
        JSONObject properties = new JSONObject().put("source", "store");
        // Three records dated 2000, 3000 and 1000: real has a real-money purchase, virtual a plain
        // purchase and old none.
        assertTrue(history.addTransactionRecord(record("real", 2000, 1700000100,
            new RealMoneyPurchase("sku.a", "v1", "req-1", null, "token", "user", properties, "track"))));
        assertTrue(history.addTransactionRecord(record("virtual", 3000, 1700000300, new Purchase("upgrade_shield_1"))));
        assertTrue(history.addTransactionRecord(record("old", 1000, 999999999, null)));
        // The currency adjustment of -500 goes onto virtual after its shield adjustment.
        assertTrue(history.addAdjustmentToTransaction(new AccountAdjustmentRecord(AccountAdjustmentRecord.TYPE_CURRENCY, "looney_coin", -500), "virtual"));

        RealMoneyPurchase real = (RealMoneyPurchase) history.getTransactionRecord("real").getPurchase();
        assertEquals("real", real.getTransactionIdentifier());
        assertEquals("v1 req-1 token user track store", real.getVariantCode() + " " + real.getRequestId() + " " + real.getReceiptData()
            + " " + real.getReceiptUser() + " " + real.getEventTrackingIdentifier() + " " + real.getAdditionalProperties().getString("source"));
        TransactionRecord virtual = history.getTransactionRecord("virtual");
        assertEquals("upgrade_shield_1", virtual.getPurchase().getItemIdentifier());
        assertEquals(-500, virtual.getAdjustmentRecords().get(1).getAmount());
        assertNull(history.getTransactionRecord("missing"));

        // Records come back newest date first: virtual at 3000, real at 2000, old at 1000. The
        // real list holds only the real-money purchase; the virtual list takes both the plain
        // purchase and the record with none.
        assertEquals(List.of("virtual", "real", "old"), guids(history.getAllTransactionRecords()));
        assertEquals(List.of("real"), guids(history.getAllRealTransactionRecords()));
        assertEquals(List.of("virtual", "old"), guids(history.getAllVirtualTransactionRecords()));

        // Cutoff 1700000100: old, at checkpoint 999999999, gets track 7, while virtual, at
        // 1700000300, keeps 0. The status update moves real and old to PENDING, so a checkpoint
        // equal to the cutoff is included.
        assertTrue(history.updateIncurredTransactionsTrack(7, 1700000100));
        assertTrue(history.updateIncurredTransactionsStatus(1700000100));
        assertTrue(history.updateTransactionStatus("virtual", Status.FINISHED));
        assertTrue(history.updateTransactionEconomyDigest("virtual", "digest"));
        assertEquals(List.of("real", "old"), guids(history.getAllTransactionRecords(Status.PENDING)));
        assertEquals(7, history.getTransactionRecord("old").getTrack());
        assertEquals(0, history.getTransactionRecord("virtual").getTrack());
        assertEquals("digest", history.getAllTransactionRecords(Status.FINISHED).get(0).getEconomyDigest());
        // The highest checkpoint is still virtual's 1700000300 after its status changed to
        // FINISHED.
        assertEquals(1700000300, history.getHighestIncurredCheckpoint());

        assertTrue(history.deleteTransactionRecord("old"));
        // Delete reports whether a row was removed, so a repeat returns false.
        assertFalse(history.deleteTransactionRecord("old"));

        // Queue table rows are looked up by request id, here req-2.
        assertTrue(history.addItemPurchaseToQueueTable("sku.a", "v1", "req-2", properties, "track-2"));
        assertEquals("v1", history.getItemVariantCodeFromQueueTable("req-2"));
        assertEquals("store", history.getAdditionalPropertiesFromQueueTable("req-2").getString("source"));
        assertEquals("track-2", history.getEventTrackingIdentifierFromQueueTable("req-2"));

        // An id counts as distinct until it is inserted.
        assertTrue(history.isTransactionIdentifierDistinct("vt-1"));
        assertTrue(history.insertDistinctTransactionIdentifier("vt-1"));
        assertFalse(history.isTransactionIdentifierDistinct("vt-1"));

        // Wipe empties the records and the distinct id table but leaves the queue table row, which
        // can still be deleted afterwards.
        history.wipe();
        assertTrue(history.getAllTransactionRecords().isEmpty());
        assertTrue(history.isTransactionIdentifierDistinct("vt-1"));
        assertTrue(history.deleteItemPurchaseFromQueueTable("req-2"));
        assertNull(history.getItemVariantCodeFromQueueTable("req-2"));
    }

    @Test
    public void upgradeFromVersion5AddsEveryLaterColumn() {
        // A version 5 database is built by hand from the class's create statements, with one
        // FINISHED row whose date is a zero-padded string; open then runs the upgrade.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("history.db"), null);
        db.execSQL(TransactionHistoryDataHome.getCreateTransactionRecordsTableStatement());
        db.execSQL(TransactionHistoryDataHome.getCreatePurchasesTableStatement());
        db.execSQL(TransactionHistoryDataHome.getCreateAdjustmentRecordsTableStatement());
        ContentValues kept = new ContentValues();
        kept.put("guid", "kept");
        kept.put("date", "000000000001000");
        kept.put("status", "FINISHED");
        db.insert("transaction_records", null, kept);
        db.setVersion(5);
        db.close();

        open();
        // After the upgrade, the old row survives as a virtual record, receipts are flagged for
        // update, and receipt data, queue tracking ids and distinct ids all accept writes.
        assertTrue(TransactionHistoryDataHome.needsReceiptUpdate());
        assertEquals(List.of("kept"), guids(history.getAllVirtualTransactionRecords()));
        assertTrue(history.addTransactionRecord(record("new", 2000, 9, new RealMoneyPurchase("sku.a", null, "r", null, "t", "u", null, null))));
        assertTrue(history.addItemPurchaseToQueueTable("sku.a", null, "req", null, "track"));
        assertEquals("track", history.getEventTrackingIdentifierFromQueueTable("req"));
        assertTrue(history.insertDistinctTransactionIdentifier("vt"));
        assertEquals("t", ((RealMoneyPurchase) history.getTransactionRecord("new").getPurchase()).getReceiptData());
    }
}
