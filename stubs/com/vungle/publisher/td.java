package com.vungle.publisher;

/** Stand-in for the ad SDK's device module (ApplicationComponentBuilder.deviceModule). */
public class td {
}
