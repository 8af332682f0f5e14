/*
 * Holds unfinished credits in arrival order in one list. Every method is synchronized on the
 * queue, so adding, copying and removing never interleave.
 */
package com.meldelix.sdk.mobileads;

import com.meldelix.sdk.mobileads.model.IncentivizedCredit;

import java.util.ArrayList;
import java.util.List;

/**
 * Credits earned from incentivized ads that the game has not yet granted. A processed credit
 * leaves the queue and is reported.
 */
class DefaultIncentivizedCreditQueue {
    private final DefaultAdReportService mReportService;
    private final AdConfiguration mConfiguration;
    private final List<IncentivizedCredit> mPendingCredits = new ArrayList<IncentivizedCredit>();

    DefaultIncentivizedCreditQueue(DefaultAdReportService reportService, AdConfiguration configuration) {
        mReportService = reportService;
        mConfiguration = configuration;
    }

    synchronized void addCredit(IncentivizedCredit credit) {
        // Duplicates are found by transaction id through IncentivizedCredit.equals, which is a
        // linear scan of the list.
        if (!mPendingCredits.contains(credit)) {
            mPendingCredits.add(credit);
        }
    }

    synchronized List<IncentivizedCredit> getPendingCredits() {
        // Returns a copy, so callers can iterate it while credits are added or removed.
        return new ArrayList<IncentivizedCredit>(mPendingCredits);
    }

    synchronized void onCreditProcessed(IncentivizedCredit credit) {
        // Reports only when a credit was really removed, so a second call for the same credit, or
        // a call for one never queued, reports nothing.
        if (mPendingCredits.remove(credit)) {
            mReportService.reportCreditProcessed(credit);
        }
    }
}
