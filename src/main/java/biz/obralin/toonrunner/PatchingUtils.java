package biz.obralin.toonrunner;

import android.content.Context;

import com.meldelix.core.localstorage.LocalStorage;
import com.meldelix.core.localstorage.fileaccess.FileAccess;
import com.meldelix.sdk.patch.util.PatcherUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Tells whether a content file is there, downloaded into the patch folder or shipped in the APK's
 * assets. Answers are kept until the patched files change.
 */
public final class PatchingUtils {

    /**
     * The folder, relative to the storage root, that patches download into
     */
    public static final String PATCH_DIR = "/patch/content";

    private static final Map<String, Boolean> sKnownFiles = new HashMap<String, Boolean>();

    private PatchingUtils() {
    }

    public static synchronized boolean hasPatchOrAssetFile(String fileName) {
        Boolean known = sKnownFiles.get(fileName);
        if (known == null) {
            known = isPatched(fileName) || isAsset(fileName);
            sKnownFiles.put(fileName, known);
        }
        return known;
    }

    /**
     * Drops the kept answers, after a patch has changed the files.
     */
    public static synchronized void patchFilesChanged() {
        sKnownFiles.clear();
    }

    /**
     * Opens the file, the patched copy before the one in the assets.
     */
    public static InputStream openPatchOrAssetFile(String fileName) throws IOException {
        return isPatched(fileName) ? new FileInputStream(getPatchedFile(fileName)) : ToonApplication.getAppContext().getAssets().open(fileName);
    }

    private static File getPatchedFile(String fileName) {
        final FileAccess fileAccess = LocalStorage.INSTANCE.getFileAccessManager();
        if (fileAccess.getFileObject("/", PatcherUtil.getFileType()) == null) {
            fileAccess.init(ToonApplication.getAppContext());
        }
        return fileAccess.getFileObject(PATCH_DIR + "/" + fileName, PatcherUtil.getFileType());
    }

    private static boolean isPatched(String fileName) {
        return getPatchedFile(fileName).isFile();
    }

    private static boolean isAsset(String fileName) {
        final Context context = ToonApplication.getAppContext();
        try {
            return Arrays.asList(context.getAssets().list("")).contains(fileName);
        }
        catch (IOException e) {
            return false;
        }
    }
}
