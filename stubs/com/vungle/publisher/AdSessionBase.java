package com.vungle.publisher;

/** Stand-in for the ad SDK's base of an ad session record (ad A, request R, track T, config C). */
abstract class AdSessionBase<S, A, R, T, TA, C> extends Record {
    protected abstract AdSessionBaseProvider getSessionProvider();

    protected abstract AdSessionBaseProvider getAccessor();
}
