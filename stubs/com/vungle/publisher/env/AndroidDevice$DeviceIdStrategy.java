package com.vungle.publisher.env;

import com.vungle.publisher.Injected;

/** Stand-in for the ad SDK's device-id strategy, which ApplicationComponent provides. */
public class AndroidDevice$DeviceIdStrategy extends Injected {
}
