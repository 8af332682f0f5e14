package biz.obralin.toonrunner;

import android.os.Handler;
import android.os.Looper;

import com.meldelix.core.net.request.BaseRequest;
import com.meldelix.core.util.Log;
import com.meldelix.looney.events.PatcherStatusCallback;
import com.meldelix.sdk.patch.Patcher;
import com.meldelix.sdk.patch.PatcherError;
import com.meldelix.sdk.patch.PatcherListener;

import de.greenrobot.event.EventBus;

/**
 * The game's patch glue: the engine hands on to it when the map needs content it doesn't have (a
 * zone's map file, a level's assets). It runs the Patcher against the patch server and tells the map
 * how the patch goes through PatcherStatusCallback events, delivered on the main thread after the
 * current step (so that a map still starting hears that its patch began); the last one stays
 * sticky for a patching popup that starts later.
 */
public final class PatchingManager implements PatcherListener {

    public static final int STATUS_BEGAN = 0;
    public static final int STATUS_COMPLETE = 1;
    public static final int STATUS_CANCELLED = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NETWORK_ERROR = 4;

    private static final String TAG = "PatchingManager";

    /**
     * The patch server's root TOC: the system property "patch.toc.url", else the loopback server of the README
     */
    public static String sTocUrl = System.getProperty("patch.toc.url", "http://127.0.0.1:8765/patch/root.toc");

    private static final PatchingManager INSTANCE = new PatchingManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private volatile int mPatchId;

    private PatchingManager() {
    }

    /**
     * Patches the content from the patch server into PatchingUtils.PATCH_DIR, unless a patch is
     * already running. Held work (paused for a level) goes on again.
     */
    public static synchronized void startPatch(int patchId) {
        Patcher.INSTANCE.init(ToonApplication.getAppContext(), INSTANCE);
        Patcher.INSTANCE.resume();
        final int runningPatchId = INSTANCE.mPatchId;
        INSTANCE.mPatchId = patchId;
        // Queued before the patch starts, so that the map hears of the start before the end.
        final Runnable began = INSTANCE.post(STATUS_BEGAN);
        if (Patcher.INSTANCE.patch(sTocUrl, PatchingUtils.PATCH_DIR) == false) {
            INSTANCE.mHandler.removeCallbacks(began);
            INSTANCE.mPatchId = runningPatchId;
        }
    }

    private Runnable post(int status) {
        final PatcherStatusCallback event = new PatcherStatusCallback(status, mPatchId, false);
        final Runnable delivery = new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(event);
            }
        };
        mHandler.post(delivery);
        return delivery;
    }

    @Override
    public void onPatchingComplete(int numFilesCopied) {
        post(STATUS_COMPLETE);
    }

    @Override
    public void onPatcherCancelled() {
        post(STATUS_CANCELLED);
    }

    @Override
    public void onPatchingError(PatcherError error) {
        Log.e(TAG, "Patching error " + error.getType() + " (" + error.getCode() + "): " + error.getMessage());
        post(error.getCode() == BaseRequest.NETWORK_ERROR ? STATUS_NETWORK_ERROR : STATUS_ERROR);
    }

    @Override
    public void onPatchingProgressUpdate(String localPath, int processed, int total, boolean isUpdated) {
        Log.v(TAG, "Patched " + processed + "/" + total + ": " + localPath);
    }

    @Override
    public void onPatchingCopyFailed(String localPath) {
        Log.e(TAG, "Patched file not copied: " + localPath);
    }

    @Override
    public void onDeferredPatchApplied() {
        post(STATUS_COMPLETE);
    }

    @Override
    public void onPurgeFailed(String path) {
        Log.e(TAG, "Patched file not purged: " + path);
    }
}
