package com.vungle.publisher.env;

import com.vungle.publisher.Injected;

/** Stand-in for the ad SDK's wrapper-framework kind, which ApplicationComponent provides. */
public class WrapperFramework extends Injected {
}
