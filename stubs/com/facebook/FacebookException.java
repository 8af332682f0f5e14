// Stand-in for the Facebook Android SDK 3.x (com.facebook.FacebookException): an error of the SDK.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
