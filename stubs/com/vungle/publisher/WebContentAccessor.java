package com.vungle.publisher;

/** Stand-in for the ad SDK's base of the accessors that make web content. */
class WebContentAccessor {
}
