package com.meldelix.sdk.economy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One economy transaction: its purchase, if any, and the account adjustments it made. A new
 * transaction is INCURRED at its checkpoint (seconds); it is PENDING once handed on for the
 * server, and FINISHED when the server has it.
 */
public class TransactionRecord {
    public enum Status {
        INCURRED,
        PENDING,
        FINISHED
    }

    private final String mTransactionIdentifier;
    private final long mDate;
    private final Status mStatus;
    private final int mCheckpoint;
    private final int mTrack;
    private final String mEconomyDigest;
    private Purchase mPurchase;
    private final List<AccountAdjustmentRecord> mAdjustmentRecords = new ArrayList<AccountAdjustmentRecord>();

    public TransactionRecord(String transactionIdentifier, long date, Status status, int checkpoint, int track, String economyDigest) {
        mTransactionIdentifier = transactionIdentifier;
        mDate = date;
        mStatus = status;
        mCheckpoint = checkpoint;
        mTrack = track;
        mEconomyDigest = economyDigest;
    }

    public String getTransactionIdentifier() {
        return mTransactionIdentifier;
    }

    /** Milliseconds since the epoch. */
    public long getDate() {
        return mDate;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getCheckpoint() {
        return mCheckpoint;
    }

    public int getTrack() {
        return mTrack;
    }

    public String getEconomyDigest() {
        return mEconomyDigest;
    }

    public Purchase getPurchase() {
        return mPurchase;
    }

    public void setPurchase(Purchase purchase) {
        mPurchase = purchase;
    }

    public void addAdjustment(AccountAdjustmentRecord adjustmentRecord) {
        mAdjustmentRecords.add(adjustmentRecord);
    }

    public List<AccountAdjustmentRecord> getAdjustmentRecords() {
        return mAdjustmentRecords;
    }
}
