package com.meldelix.sdk.economy;

import com.meldelix.sdk.economy.model.PurchaseTrackingEvent;
import com.meldelix.sdk.economy.util.EconomyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the purchase tracking events for the economy's tracking server. There is no such server
 * here, so the events stay in the queue and are logged.
 */
public class EconomyEventManager {
    private static final String LOG_TAG = EconomyEventManager.class.getSimpleName();
    private static final EconomyEventManager INSTANCE = new EconomyEventManager();

    private final List<PurchaseTrackingEvent> mEventQueue = new ArrayList<PurchaseTrackingEvent>();

    public static EconomyEventManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addToEventQueue(PurchaseTrackingEvent event) {
        mEventQueue.add(event);
        EconomyLog.d(LOG_TAG, "queued " + event);
    }
}
