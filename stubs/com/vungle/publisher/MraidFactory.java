package com.vungle.publisher;

/** Stand-in for the ad SDK's maker of an MRAID ad view model from the ad's HTML. */
class MraidFactory {
    Mraid create(String htmlContent) {
        return new Mraid(htmlContent);
    }
}
