package com.vungle.publisher;

import java.util.List;

// Stand-ins for the ad SDK's role interfaces and enums that the bundled record code implements,
// returns or names (the SDK is not here): only the members the code calls or overrides.

interface Event {
}

interface EventIdentifier extends Event {
    boolean isValid();
}

interface AdData {
}

interface Asset {
}

interface Dependency<T> {
}

interface AdHolder {
    Ad getAd();

    List getDependencies();

    String getBody();

    boolean isValid();

    Mraid createMraid();
}

interface AdapterContract {
    AdAdapter asAdapter();
}

interface Timestamped {
    void setTimestamp(Long timestamp);
}

interface DownloadEndSetter {
    void setDownloadEndMillis(Long downloadEndMillis);
}

interface Downloadable {
    void setEndMillis(Long endMillis);
}

interface DownloadAccessor {
}

interface DownloadMapper {
}

interface DownloadRecordAccessor {
}

interface SessionAccessor {
}

interface AssetAccessor {
}

interface TableAccessor {
}

interface AdDataAccessor {
}

interface TrackAccessor {
}

enum PlacementType {
    third_party_mraid, vungle_mraid, vungle_local
}

enum AdState {
    aware
}
