package com.vungle.publisher;

/** Stand-in for the ad SDK's string helper; its encoding is the SDK's own, so this one keeps the text as is. */
final class StringUtils {
    private StringUtils() {
    }

    static String encode(String text) {
        return text;
    }
}
