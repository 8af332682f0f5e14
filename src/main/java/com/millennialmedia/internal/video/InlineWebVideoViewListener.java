package com.millennialmedia.internal.video;

/**
 * The listener interface for receiving events from the InlineWebVideoView.
 */
public interface InlineWebVideoViewListener {
    /**
     * Sent when a user clicks on the view.
     */
    void onClicked();
}
