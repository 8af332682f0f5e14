package com.meldelix.sdk.economy.util;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The economy's one lock. It is reentrant: a holder may take it again, as
 * TransactionHistoryDataHome.addTransactionRecord does through its inserts.
 */
public final class EconomyLock {
    private static final Lock LOCK = new ReentrantLock();

    private EconomyLock() {
    }

    public static Lock getLock() {
        return LOCK;
    }
}
