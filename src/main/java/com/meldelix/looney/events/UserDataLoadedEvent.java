/*
 * An immutable event carrying one result flag, read through getSuccess.
 */
package com.meldelix.looney.events;

public class UserDataLoadedEvent {
    private final boolean success;

    public UserDataLoadedEvent(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
