// Stand-in: the client of the ad engine's server, which can't be had here (see DefaultAdRemoteService).
package com.meldelix.sdk.mobileads;

import com.meldelix.sdk.mobileads.adengine.CompleteActivityListener;
import com.meldelix.sdk.mobileads.customcontent.CustomContentDelegate;
import com.meldelix.sdk.mobileads.model.IncentivizedCredit;

import java.util.Map;

interface AdRemoteService {
    void setReportService(DefaultAdReportService reportService);

    void setAdEngineUrlOverride(String adEngineUrlOverride);

    /** The targeting parameters sent with every request. */
    Map<String, AdTargetingValue> getGlobalContext();

    /** @return true when the ad engine filled the slot. */
    boolean requestAd(String slotName);

    void completeActivity(IncentivizedCredit credit, CompleteActivityListener listener);

    void loadCustomContent(String slotName, CustomContentDelegate delegate);
}
