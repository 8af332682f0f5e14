/*
 * Checks that starting the app's launcher activity starts the shared EconomyManager and prepares
 * its storage. The launcher is found through the package manager, so the test follows whichever
 * activity the manifest marks as the launcher. After the looper idles, the history database, the
 * shield upgrade levels and price, and the cached amazon_config.json file must all be in place.
 */
package com.meldelix.sdk.economy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import biz.obralin.toonrunner.EconomyHelper;

import com.amazon.inapp.purchasing.PurchasingManager;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EconomyManagerTest {
    @Before
    public void setUp() {
        // Both the economy and the purchasing stub are reset because hasStarted must be false
        // before the launch.
        EconomyManager.getSharedManager().shutdown();
        PurchasingManager.reset();
    }

    @Test
    public void theMapsStartStartsTheEconomy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(EconomyManager.getSharedManager().hasStarted());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(EconomyManager.getSharedManager().hasStarted());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("history.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(24, db.getVersion());
        db.close();
        assertEquals(3, EconomyHelper.getMaxUpgradeLevel("shield"));
        assertEquals(0, EconomyHelper.getCurrentUpgradeLevel("shield"));
        // Level 2 of shield costs 1500 looney_coin; the price comes back as a double and is cast
        // to int for the compare.
        assertEquals(1500, (int) EconomyHelper.getEconomyItemToBuyGood("shield", 2).getVirtualPrice("looney_coin").getPriceAsDouble());
        assertTrue(new File(app.getCacheDir(), "amazon_config.json").exists());
    }
}
