package com.vungle.publisher;

/** Stand-in for the ad SDK's base of a session state record. */
abstract class StateBase extends Record {
    AppContext context;

    protected abstract RecordProvider getStateAccessor();
}
