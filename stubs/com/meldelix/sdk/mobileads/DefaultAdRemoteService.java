// Stand-in for the ad engine's server client: no network. Every ad request is filled at once, a
// completed incentivized activity is accepted at once, and custom content is answered from what
// the server holds by slot name.
package com.meldelix.sdk.mobileads;

import com.meldelix.sdk.mobileads.adengine.CompleteActivityListener;
import com.meldelix.sdk.mobileads.auth.AnonymousAuthorizationProvider;
import com.meldelix.sdk.mobileads.customcontent.CustomContentDelegate;
import com.meldelix.sdk.mobileads.model.IncentivizedCredit;
import com.meldelix.sdk.mobileads.util.AdLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class DefaultAdRemoteService implements AdRemoteService {
    private static final String LOG_TAG = DefaultAdRemoteService.class.getSimpleName();
    private static final Map<String, String> sCustomContent = new HashMap<String, String>();

    private final Map<String, AdTargetingValue> mGlobalContext = new LinkedHashMap<String, AdTargetingValue>();
    private final int mUserId;
    String mAdEngineUrl;
    private DefaultAdReportService mReportService;

    DefaultAdRemoteService(AnonymousAuthorizationProvider authProvider, AdConfiguration configuration, int userId,
                           String adEngineUrlOverride) {
        mUserId = userId;
        mAdEngineUrl = adEngineUrlOverride;
    }

    @Override
    public void setReportService(DefaultAdReportService reportService) {
        mReportService = reportService;
    }

    @Override
    public void setAdEngineUrlOverride(String adEngineUrlOverride) {
        mAdEngineUrl = adEngineUrlOverride;
    }

    @Override
    public Map<String, AdTargetingValue> getGlobalContext() {
        return mGlobalContext;
    }

    @Override
    public boolean requestAd(String slotName) {
        AdLog.d(LOG_TAG, "ad request for " + slotName + " (user " + mUserId + ", engine '" + mAdEngineUrl + "'), targeting "
                + mGlobalContext);
        return true;
    }

    @Override
    public void completeActivity(IncentivizedCredit credit, CompleteActivityListener listener) {
        if (listener != null) {
            listener.onCompleteActivitySuccess(credit);
        }
    }

    /** The server holds this custom content for the slot. */
    static void setCustomContent(String slotName, String content) {
        sCustomContent.put(slotName, content);
    }

    @Override
    public void loadCustomContent(String slotName, CustomContentDelegate delegate) {
        if (delegate == null) {
            return;
        }
        String content = sCustomContent.get(slotName);
        if (content != null) {
            delegate.onCustomContentLoaded(slotName, content);
        } else {
            delegate.onCustomContentFailed(slotName, "no custom content for " + slotName);
        }
    }
}
