package com.meldelix.sdk.mobileads;

/**
 * Records the main thread, set when the manager starts.
 */
class ThreadChecker {
    static Thread MAIN_THREAD;
}
