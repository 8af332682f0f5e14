/*
 * Drives the singleton Patcher against a loopback PatchServer and checks the listener outcomes,
 * the files left in the internal patch folder and the server's hit counts. Listener callbacks
 * arrive on other threads and are queued as strings. next() blocks until one starts with a given
 * prefix. setUp resets the patcher's modes, resumes it, rebinds the listener and deletes earlier
 * patch output. tearDown cancels, stops the server and deletes the output again. start() retries
 * under the patcher's own lock, because a patch cannot begin while the cancel that follows an
 * error is still running.
 */
package com.meldelix.sdk.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import biz.obralin.toonrunner.PatchingUtils;
import com.meldelix.core.localstorage.LocalStorage;
import com.meldelix.core.localstorage.fileaccess.FileAccess;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatcherTest {

    /**
     * A single instance is shared by every test, so setUp must reset each mode a test may change.
     */
    private static final Patcher PATCHER = Patcher.INSTANCE;
    private static final FileAccess.Location INTERNAL = FileAccess.Location.INTERNAL;

    private final FileAccess files = LocalStorage.INSTANCE.getFileAccessManager();
    /**
     * A blocking queue lets the test thread wait, with a timeout, for events posted by patcher
     * threads.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final PatcherListener listener = new PatcherListener() {
        public void onPatcherCancelled() { events.add("cancelled"); }
        public void onPatchingCopyFailed(String localPath) { events.add("copy failed " + localPath); }
        // Progress updates are not recorded, so the queue holds only outcome events.
        public void onPatchingProgressUpdate(String localPath, int processed, int total, boolean isUpdated) { }
        public void onPatchingError(PatcherError e) { events.add("error " + e.getType() + " " + e.getCode()); }
        public void onDeferredPatchApplied() { events.add("applied"); }
        public void onPatchingComplete(int numFilesCopied) { events.add("complete " + numFilesCopied); }
        public void onPurgeFailed(String path) { events.add("purge failed " + path); }
    };
    private PatchServer server;

    @Before
    public void setUp() throws Exception {
        server = new PatchServer();
        PATCHER.setAllOrNothing(true);
        PATCHER.setDeferredCleanUp(false);
        PATCHER.resume();
        // A null TOC path only binds the listener, without starting a patch.
        start(null);
        // Both internal and cache copies are removed, so files from earlier runs do not change
        // copy counts or hits.
        files.delete("/patch", INTERNAL, true);
        files.delete("/patch", FileAccess.Location.CACHE, true);
    }

    @After
    public void tearDown() {
        PATCHER.cancel();
        server.stop();
        files.delete("/patch", INTERNAL, true);
    }

    /**
     * Hands the patcher its listener and, given a TOC path, starts a patch from the loopback server, once the
     * patcher has finished the cancel that follows an error (it holds its own lock while cancelling).
     */
    private void start(String tocPath) throws InterruptedException {
        // Up to 100 tries 50 ms apart, about five seconds, before failing.
        for (int i = 0; i < 100; i++) {
            synchronized (PATCHER) {
                PATCHER.clearListener();
                PATCHER.init(RuntimeEnvironment.getApplication(), listener);
                if (tocPath == null) return;
                PATCHER.setup(server.url(tocPath), PatchingUtils.PATCH_DIR);
                // A false result means no patch began; the sleep happens outside the lock so the
                // running cancel can take it and finish.
                if (PATCHER.patch()) return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("patch did not start");
    }

    private String next(String prefix) throws InterruptedException {
        // Events that do not match the prefix are discarded; a 10 second wait with nothing
        // arriving ends the loop and fails.
        for (String event; (event = events.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (event.startsWith(prefix)) return event;
        }
        throw new AssertionError("no event " + prefix);
    }

    private File patched(String name) {
        return files.getFileObject(PatchingUtils.PATCH_DIR + "/" + name, INTERNAL);
    }

    private String text(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    private void awaitHit(String path) throws InterruptedException {
        // After the first hit, a further 300 ms gives an unpaused patcher time to request more, so
        // a zero count afterwards is meaningful.
        for (int i = 0; i < 100 && server.hits(path) == 0; i++) Thread.sleep(50);
        Thread.sleep(300);
    }

    @Test
    public void patchFetchesNestedTocsAndFilesForItsDeviceThenValidatesThemOnTheNextRun() throws Exception {
        // Appends an entry marked "tablet" to the zone4 TOC; its zero hit count shows entries for
        // another device type are skipped.
        server.replaced.put("/patch/zone4.toc", text(new File("srv/patch/zone4.toc")) + "00ff  tablet_only.xml  tablet\n");
        start("/patch/root.toc");
        assertEquals("complete 5", next("complete"));
        for (String zone : new String[] {"epi_map_zone2.xml", "epi_map_zone3.xml", "epi_map_zone4.xml"}) {
            assertEquals(text(new File("srv/patch", zone)), text(patched(zone)));
            // No "._zfp" companion file is left next to a patched file.
            assertFalse(new File(patched(zone) + "._zfp").exists());
        }
        assertEquals(0, server.hits("/patch/tablet_only.xml"));

        // The second run reports fewer copies and does not fetch zone2 again, so existing files
        // are validated rather than downloaded.
        assertTrue(PATCHER.patch());
        assertEquals("complete 2", next("complete"));
        assertEquals(1, server.hits("/patch/epi_map_zone2.xml"));
    }

    @Test
    public void failuresReachTheListenerWithTheirKind() throws Exception {
        start("/patch/missing.toc");
        assertEquals("error ERROR_TOC_DOWNLOAD_FAILED 404", next("error"));

        server.replaced.put("/patch/epi_map_zone2.xml", "tampered");
        start("/patch/root.toc");
        // The tampered body fails validation; four requests for it show repeated attempts, and
        // nothing is written.
        assertEquals("error PROCESSING_ERROR 0", next("error"));
        assertEquals(4, server.hits("/patch/epi_map_zone2.xml"));
        assertFalse(patched("epi_map_zone2.xml").exists());

        // With the server stopped, the TOC fetch reports code 600 instead of an HTTP status.
        server.stop();
        start("/patch/root.toc");
        assertEquals("error ERROR_TOC_DOWNLOAD_FAILED 600", next("error"));
    }

    @Test
    public void pauseHoldsTheTocWorkUntilResumed() throws Exception {
        // While paused, the root TOC is fetched but no file is requested and no event is posted
        // until resume.
        PATCHER.pause();
        start("/patch/root.toc");
        awaitHit("/patch/root.toc");
        assertEquals(0, server.hits("/patch/epi_map_zone2.xml"));
        assertNull(events.poll());

        PATCHER.resume();
        next("complete");
        assertTrue(patched("epi_map_zone4.xml").isFile());
    }

    @Test
    public void cancelStopsThePatchAndRetryFetchesWhatFailed() throws Exception {
        PATCHER.pause();
        start("/patch/root.toc");
        awaitHit("/patch/root.toc");
        // A cancel while paused posts cancelled, and resuming afterwards requests nothing more.
        PATCHER.cancel();
        assertEquals("cancelled", next("cancelled"));
        PATCHER.resume();
        Thread.sleep(300);
        assertEquals(0, server.hits("/patch/epi_map_zone2.xml"));

        // With all-or-nothing off, the bad file gives an error but the others are still copied,
        // and a retry is flagged. After the replacement is cleared, the retry fetches what failed.
        PATCHER.setAllOrNothing(false);
        server.replaced.put("/patch/epi_map_zone2.xml", "tampered");
        start("/patch/root.toc");
        next("error PROCESSING_ERROR");
        assertEquals("complete 4", next("complete"));
        assertTrue(PATCHER.shouldRetryPatching());

        server.replaced.clear();
        assertTrue(PATCHER.retryPatching());
        assertEquals("complete 3", next("complete"));
        assertTrue(patched("epi_map_zone2.xml").isFile());
    }

    @Test
    public void deferredPatchIsAppliedLaterAndCleansItsFolder() throws Exception {
        files.saveToFile(PatchingUtils.PATCH_DIR + "/stale.xml", "old", INTERNAL);
        // With deferred cleanup, the run copies nothing into place; applyPatch later moves the
        // files in and removes the stale one.
        PATCHER.setDeferredCleanUp(true);
        start("/patch/root.toc");
        assertEquals("complete 0", next("complete"));
        assertFalse(patched("epi_map_zone2.xml").exists());

        PATCHER.applyPatch();
        assertEquals("applied", next("applied"));
        assertEquals(text(new File("srv/patch/epi_map_zone2.xml")), text(patched("epi_map_zone2.xml")));
        assertFalse(new File(patched("epi_map_zone2.xml") + "._zfp").exists());
        assertFalse(patched("stale.xml").exists());
    }

    @Test
    public void purgesKeepThePatchedFilesAndDropStrayOrMatchingOnes() throws Exception {
        start("/patch/root.toc");
        next("complete");
        files.saveToFile(PatchingUtils.PATCH_DIR + "/sub/stray.xml", "stray", INTERNAL);

        // Files the TOCs do not reference are purged, a glob purge removes the TOCs, and neither
        // posts an event; after cancel, the unreferenced purge leaves patched files alone.
        PATCHER.purgeUnreferencedPatcherFiles();
        assertFalse(patched("sub/stray.xml").exists());
        assertTrue(patched("epi_map_zone3.xml").isFile());

        PATCHER.purgePatchedFiles(Arrays.asList("*.toc"));
        assertFalse(patched("root.toc").exists());
        assertTrue(patched("epi_map_zone3.xml").isFile());
        assertNull(events.poll());

        PATCHER.cancel();
        PATCHER.purgeUnreferencedPatcherFiles();
        assertTrue(patched("epi_map_zone3.xml").isFile());
    }
}
