package com.vungle.publisher;

/** Stand-in for the ad SDK's base of the adapters that find the manager of an ad kind. */
abstract class ExtraConfigAdapter {
    abstract ExtraConfig getManager();

    public ExtraConfig resolve(AdAdapter adapter) {
        return getManager();
    }
}
