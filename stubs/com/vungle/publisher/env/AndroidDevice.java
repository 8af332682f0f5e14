package com.vungle.publisher.env;

import com.vungle.publisher.Injected;

/** Stand-in for the ad SDK's device information, which ApplicationComponent provides and injects. */
public class AndroidDevice extends Injected {
}
