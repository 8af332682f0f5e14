package com.meldelix.sdk.mobileads;

/**
 * An ad service plug-in (Fuse), made by an AdServiceFactory loaded by reflection.
 */
interface AdService {
}
