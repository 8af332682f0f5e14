package com.vungle.publisher;

/** Stand-in for the ad SDK's MRAID ad view model: the HTML it shows. */
class Mraid {
    final String htmlContent;

    Mraid(String htmlContent) {
        this.htmlContent = htmlContent;
    }
}
