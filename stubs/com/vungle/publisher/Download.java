package com.vungle.publisher;

/** Stand-in for the ad SDK's base of a download record. */
abstract class Download extends Record {
}
