/*
 * Every class here is either empty or holds only package-private fields with no methods, so these
 * objects do nothing beyond carrying whatever field values are assigned to them.
 */
package com.vungle.publisher;

import javax.inject.Provider;

// Stand-ins for the ad SDK's collaborators that the bundled code only injects, makes or names
// (the SDK is not here): the fields its injectors fill, nothing else.

class AppContext {}
class AdSettings {}
class SettingsStore {}
class SettingsProvider {}
class Sdk {}
class Clock {}
class ClockProvider {}
class AdTrackingAccessor {}
class AdReportAccessor {}
class AdMetricAccessor {}
class AdIdentityAccessor {}
class AdTimerAccessor {}
class ConfigAccessor {}
class AdConfigAccessor {}
class ConfigCache {}
class ConfigClient {}
class Config {}
class SessionRecordAdapter {}
class AdRecordAdapter {}
class AdStoreAccessor {}
class AdCacheAccessor {}
class HandlerCore {}
class HandlerSettingsProvider {}
class EventBus {}
class AdRequest {}
class AdSessionConfig {}
class AssetState {}
class AdResponse {}
class MraidAdResponse extends AdResponse { String htmlContent; }
class AssetRecord implements Asset {}
class AssetRecordProvider implements AssetAccessor {}
class AdSessionTrackAccessor implements TrackAccessor {}
class AdEventAccessor implements TableAccessor {}

class ConfigHolder {
    ExtraConfig config;
}

class EventHandler {
    EventBus eventBus;
    HandlerCore handler;
    HandlerSettingsProvider handlerSettingsProvider;
}

class WebContentSource {
    IndexFileContentAccessor indexFileContentAccessor;
    StringContentAccessor stringContentAccessor;
}

class AdAccessor implements AdDataAccessor {
    AppContext appContext;
    AdSettings adSettings;
    SettingsStore settingsStore;
    Provider<Ad> adProvider;
    SettingsStore settings;
    AdTrackingAccessor adTrackingAccessor;
    Provider<String> stringProvider;
    AdReportAccessor adReportAccessor;
    AdMetricAccessor adMetricAccessor;
    AdSessionTrackAccessor adSessionTrackAccessor;
    AdSessionAccessor adSessionAccessor;
    AdIdentityAccessor adIdentityAccessor;
    AdTimerAccessor adTimerAccessor;
}
