package com.vungle.publisher.inject;

/** Stand-in for the ad SDK's endpoint module (ApplicationComponentBuilder.endpointModule). */
public class EndpointModule {
}
