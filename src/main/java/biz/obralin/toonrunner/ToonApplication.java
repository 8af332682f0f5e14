package biz.obralin.toonrunner;

import android.app.Application;
import android.content.Context;

public class ToonApplication extends Application {

    public static boolean sNativeLibrariesLoaded = false;
    public static boolean sPromptConnectToGooglePlay = true;

    private static Context sAppContext;
    private static boolean sReloadToonRunnerLibFromAPK = false;
    private static boolean sGrantLifeOnCrash = false;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        // The engine (its Java stand-in) is ready once the application starts.
        sNativeLibrariesLoaded = true;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    // The native library is extracted from the APK again on the next start.
    public static void enableReloadingOfToonRunnerLibFromAPK() {
        sReloadToonRunnerLibFromAPK = true;
    }

    // A life is granted back if the level that is starting crashes.
    public static void setGrantLifeOnCrash() {
        sGrantLifeOnCrash = true;
    }
}
