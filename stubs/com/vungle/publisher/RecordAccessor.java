package com.vungle.publisher;

/** Stand-in for the ad SDK's base of the accessors (DAOs) of its stored records. */
class RecordAccessor {
}
