package com.vungle.publisher.image;

import com.vungle.publisher.Injected;

/** Stand-in for the ad SDK's bitmap factory, which ApplicationComponent provides. */
public class BitmapFactory extends Injected {
}
