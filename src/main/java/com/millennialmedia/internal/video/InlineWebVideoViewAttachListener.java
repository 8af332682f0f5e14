package com.millennialmedia.internal.video;

/**
 * Sent when a view is attached or fails to attach.
 *
 * @see InlineWebVideoView
 */
public interface InlineWebVideoViewAttachListener {
    /**
     * Sent when the view was successfully attached to the window.
     *
     * @param view The InlineWebVideoView which triggered this event.
     */
    void attachSucceeded(InlineWebVideoView view);
    
    /**
     * Sent if the view failed to be added to the window.
     *
     * @param view The InlineWebVideoView which triggered this event.
     */
    void attachFailed(InlineWebVideoView view);
}
