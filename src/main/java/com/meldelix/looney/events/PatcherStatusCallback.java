package com.meldelix.looney.events;

/**
 * Patcher progress for the screens. Status: 0 began, 1 complete, 2 cancelled, 3 error,
 * 4 network error, 5 prompt update. forceShow asks for the patching popup whatever the status.
 */
public class PatcherStatusCallback {
    private final int status;
    private final int patchId;
    private final boolean forceShow;

    public PatcherStatusCallback(int status, int patchId, boolean forceShow) {
        this.status = status;
        this.patchId = patchId;
        this.forceShow = forceShow;
    }

    public int getStatus() {
        return status;
    }

    public int getPatchId() {
        return patchId;
    }

    public boolean getForceShow() {
        return forceShow;
    }
}
