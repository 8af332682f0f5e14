package com.vungle.publisher;

/** Stand-in for the ad SDK's base of the singleton DAO that makes session state records. */
abstract class StateBaseProvider extends RecordProvider implements SessionAccessor {
    AppContext context;

    protected abstract Record createInstance();
}
