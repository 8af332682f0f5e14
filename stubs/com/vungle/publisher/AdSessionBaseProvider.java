package com.vungle.publisher;

/**
 * Stand-in for the ad SDK's base of the session DAOs. A subclass fills what it makes or holds;
 * what it leaves alone is none here (null).
 */
abstract class AdSessionBaseProvider extends RecordAccessor {
    protected AdSessionBase newInstance() {
        return null;
    }

    protected AdSessionBase createSession() {
        return null;
    }

    public TrackAccessor getTrackAccessor() {
        return null;
    }

    public SessionAccessor getState() {
        return null;
    }
}
