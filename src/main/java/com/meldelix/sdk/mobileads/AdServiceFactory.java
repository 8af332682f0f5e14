package com.meldelix.sdk.mobileads;

/**
 * Makes an AdService plug-in; its instantiate(Object) method is found by reflection.
 */
interface AdServiceFactory {
}
