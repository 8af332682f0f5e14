/*
 * Launches the app as a device would, but inside Robolectric, and reports what the first screen
 * shows. The outer run() is a plain JUnit method: it picks Robolectric's graphics mode, then
 * starts the nested Screen class through JUnitCore. Screen builds the launcher activity and
 * collects its window plus any showing dialog windows. It prints their views and, when native
 * graphics are on, draws those windows into one bitmap saved as a PNG.
 */
package biz.obralin.toonrunner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app in its host, Robolectric (README, "Run"): the Application and the manifest's launcher
 * activity through their lifecycle, with the "dest" extra when -Ddest=N is given. Prints the screen's
 * views (id and text) and writes target/screen.png where Robolectric has native graphics (not on Linux Arm).
 * Not part of the test suite.
 */
public class RunApp {

    /**
     * True unless the JVM runs on Linux with an architecture other than amd64 or x86_64. "Mac OS
     * X" on any arch gives true; "Linux" on "aarch64" gives false. matches() must match the whole
     * arch string.
     */
    private static final boolean NATIVE_GRAPHICS = !System.getProperty("os.name").startsWith("Linux")
            || System.getProperty("os.arch").matches("amd64|x86_64");

    @Test
    public void run() {
        if (NATIVE_GRAPHICS) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        // runClasses reports failures in the Result instead of throwing, so without this check a
        // broken screen would still pass; only the first failure's trace is kept.
        Result result = JUnitCore.runClasses(Screen.class);
        if (!result.wasSuccessful()) {
            throw new AssertionError(result.getFailures().get(0).getTrace());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {

        @Test
        @SuppressWarnings("unchecked")
        public void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (System.getProperty("dest") != null) {
                launcher.putExtra("dest", Integer.parseInt(System.getProperty("dest")));
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
            // setup() drives the activity through create, start, postCreate, resume and visible.
            // Idling the main looper then runs work those steps posted before any view is read.
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            List<View> windows = new ArrayList<View>();
            windows.add(activity.getWindow().getDecorView());
            // The cast fails with ClassCastException unless the launcher activity is a
            // FragmentActivity. Only dialogs now showing add a window, appended after the
            // activity's decor view so that it stays at index 0.
            for (Fragment fragment : allFragments((FragmentActivity) activity)) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    windows.add(dialog.getWindow().getDecorView());
                }
            }
            for (View window : windows) {
                System.out.println("== window " + window.getWidth() + "x" + window.getHeight());
                print(window, "");
            }
            if (!NATIVE_GRAPHICS) {
                System.out.println("Screenshot: none, Robolectric has no native graphics on " + System.getProperty("os.arch"));
                return;
            }
            View screen = windows.get(0);
            // The bitmap takes the activity window's size. Dialog windows are drawn onto the same
            // canvas afterwards in list order, so they paint over the activity.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View window : windows) {
                window.draw(canvas);
            }
            File png = new File("target/screen.png");
            FileOutputStream out = new FileOutputStream(png);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }

    private static List<Fragment> allFragments(FragmentActivity activity) {
        // A copy, since the loop appends to it. The bound is read again on each pass, so appended
        // fragments are visited too: with top-level A and B, where A holds C, the list grows to A,
        // B, C, and then C's own children are checked.
        List<Fragment> all = new ArrayList<Fragment>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return all;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // GONE and INVISIBLE views are skipped along with their subtree. Every visible TextView
        // prints, even with empty text, since its text part is then a pair of quotes. A view with
        // neither id nor text is not printed, yet its children still are, two spaces deeper.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
