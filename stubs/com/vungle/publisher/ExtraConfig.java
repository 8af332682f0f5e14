package com.vungle.publisher;

import java.util.List;

/**
 * Stand-in for the ad SDK's base manager of one ad kind A (responses R, DAO D). The SDK's ad store
 * is not here, so it holds no ads: its counts are 0.
 */
class ExtraConfig<A, R, D> {
    AppContext context;
    AppContext appContext;
    Clock clock;
    SettingsStore settingsStore;

    public int countAll() {
        return 0;
    }

    public int countAds(List adNames) {
        return 0;
    }
}
