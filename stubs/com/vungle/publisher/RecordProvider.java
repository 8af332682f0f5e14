package com.vungle.publisher;

/** Stand-in for the ad SDK's base of the singleton DAOs that make new records. */
class RecordProvider extends RecordAccessor {
}
