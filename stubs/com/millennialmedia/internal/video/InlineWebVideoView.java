// Stand-in for the Millennial Media SDK's inline web video view (the ad SDK is not bundled here);
// only the type is named, by the listeners in src/main/java/com/millennialmedia/internal/video.
package com.millennialmedia.internal.video;

public class InlineWebVideoView {
}
