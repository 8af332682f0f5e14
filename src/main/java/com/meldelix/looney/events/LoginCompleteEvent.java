/*
 * An immutable event carrying one result flag, read through getSuccess.
 */
package com.meldelix.looney.events;

public class LoginCompleteEvent {
    private final boolean success;

    public LoginCompleteEvent(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
