package com.meldelix.core.util;

/**
 * Types shared by the social-network wrappers.
 */
public class SocialUtil {

    /**
     * Hears the outcome of a social-network request: its result, or an error code and message.
     */
    public static interface SocialResponseListener<T> {
        public void onRequestComplete(T result);

        public void onError(int errorCode, String errorMessage);
    }
}
