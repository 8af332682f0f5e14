/*
 * Robolectric tests of the store activity as the map opens it: the tab pager and its tracking log
 * lines, the Earn tab's rows online and offline, and buying powerup levels for coins. openStore
 * has the map navigate to a store page, takes the intent the map started and builds
 * StoreCombinedActivity from it, so the store opens on the page the map asked for. Tracking is
 * checked by exact log lines under the LooneyTrack tag, which setUp clears first. The activity
 * controller is kept in a field so tearDown can pause, stop and destroy whatever store a test
 * built.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import biz.obralin.toonrunner.DontMissOutDialogFragment;
import biz.obralin.toonrunner.EarnItemLayout;
import biz.obralin.toonrunner.EconomyHelper;
import biz.obralin.toonrunner.GenericDialogFragment;
import biz.obralin.toonrunner.NoNetworkPopup;
import biz.obralin.toonrunner.StoreCombinedActivity;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.events.Watch2EarnCongratsEvent;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.economy.EconomyManager;
import com.tapjoy.Tapjoy;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private ActivityController<StoreCombinedActivity> store;

    @Before
    public void setUp() {
        MapTestHelper.returningPlayerWithPopupsSeen();
        // The economy is shut down and sticky events are removed so no economy state or old
        // Watch2EarnCongratsEvent from another test carries over.
        EconomyManager.getSharedManager().shutdown();
        EventBus.getDefault().removeAllStickyEvents();
        LooneyJNI.sTitan = false;
        LooneyJNI.sFacebookConnected = false;
        // Clearing the log means counted sees only this test's lines.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        if (store != null) {
            // Only a test that built a store has one to tear down.
            store.pause().stop().destroy();
        }
        LooneyJNI.sTitan = false;
    }

    /** The store as the map opens it, on that page. */
    private StoreCombinedActivity openStore(int page) throws Exception {
        MapTestHelper.startMap().navigateToStore(page, 1);
        Intent intent = MapTestHelper.startedActivity(StoreCombinedActivity.class);
        // Building from the map's own intent carries the requested page; setup drives the activity
        // through create, start and resume before the idle.
        store = Robolectric.buildActivity(StoreCombinedActivity.class, intent).setup();
        MapTestHelper.idle();
        return store.get();
    }

    private ViewPager pager() {
        return (ViewPager) store.get().findViewById(R.id.store_view_pager);
    }

    /**
     * Matches the whole message exactly, so a line that differs in any field does not count.
     */
    private static boolean counted(String count) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LooneyTrack")) {
            if (item.msg.equals(count)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Earn rows are the children of options_sub_linearlayout in display order, so the index is the
     * row's position on the Earn tab.
     */
    private EarnItemLayout earnRow(int index) {
        return (EarnItemLayout) ((LinearLayout) store.get().findViewById(R.id.options_sub_linearlayout)).getChildAt(index);
    }

    private void select(int page) {
        pager().setCurrentItem(page);
        MapTestHelper.idle();
    }

    @Test
    public void storeOpensOnItsPageAndTracksEachTabSelected() throws Exception {
        openStore(0);
        PagerAdapter tabs = pager().getAdapter();
        // Five tabs by default, Powerups at index 0 and Earn at 4. Opening from the map logs a
        // line with map, and picking a tab logs one with tab.
        assertEquals(5, tabs.getCount());
        assertEquals("Powerups", tabs.getPageTitle(0));
        assertEquals("Earn", tabs.getPageTitle(4));
        assertEquals(0, pager().getCurrentItem());
        assertTrue(counted("count 109 [,,map,powerups,,] 1"));

        select(4);
        assertTrue(counted("count 109 [,,tab,earn,,] 1"));
    }

    @Test
    public void amazonStoreHasOneExchangeTabBeforeEarn() throws Exception {
        // With sTitan set, the store has four tabs: Earn moves to index 3 and the coin exchange
        // tab is at index 2.
        LooneyJNI.sTitan = true;
        openStore(3);
        assertEquals(4, pager().getAdapter().getCount());
        assertEquals(3, pager().getCurrentItem());
        assertTrue(counted("count 109 [,,map,earn,,] 1"));

        select(2);
        assertTrue(counted("count 109 [,,tab,buck_coin_exchange,,] 1"));
    }

    @Test
    public void earnTabWatchGrantsTheRewardAndTheOfferWallButtonComesBack() throws Exception {
        openStore(4);
        EarnItemLayout watch = earnRow(0);
        assertEquals("Earn Looney Bucks", ((TextView) watch.findViewById(R.id.earn_item_title)).getText().toString());
        assertTrue(watch.isShown());
        // The balance is read before the click because the fixture sets the starting bucks.
        int bucks = ToonInGameJNI.sBucks;

        // Watching grants one buck, leaves a sticky congratulation naming the currency and the
        // amount, and leaves no connecting dialog.
        watch.getButton().performClick();
        MapTestHelper.idle();
        assertEquals(bucks + 1, ToonInGameJNI.sBucks);
        Watch2EarnCongratsEvent congrats = EventBus.getDefault().getStickyEvent(Watch2EarnCongratsEvent.class);
        assertEquals("looney_buck", congrats.currency);
        assertEquals(1, congrats.amount);
        assertNull(store.get().getSupportFragmentManager().findFragmentByTag("fragment_connecting"));

        Button free = earnRow(1).getButton();
        // The offer wall button is disabled while its request runs and is enabled again once the
        // looper idles. The currency id passed to Tapjoy is the production one.
        free.performClick();
        assertFalse(free.isEnabled());
        MapTestHelper.idle();
        assertTrue(free.isEnabled());
        assertEquals("TAPJOY_CURRENCY_ID_PRODUCTION", Tapjoy.sLastCurrencyId);
    }

    @Test
    public void connectRowPitchesFacebookOnlineAndOfflineRowsSayOffline() throws Exception {
        openStore(4);
        // Online, the third row offers Connect and opens the don't-miss-out dialog.
        assertEquals("Connect", earnRow(2).getButton().getText().toString());
        earnRow(2).getButton().performClick();
        MapTestHelper.idle();
        assertTrue(store.get().getSupportFragmentManager().findFragmentByTag(DontMissOutDialogFragment.FRAGMENT_TAG) instanceof DontMissOutDialogFragment);

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the free-currency row and the connect row each open an offline popup, and both
        // the generic offline dialog and the no-network popup are then found by tag.
        shadowOf(network).setActiveNetworkInfo(null);
        earnRow(1).getButton().performClick();
        earnRow(2).getButton().performClick();
        MapTestHelper.idle();
        assertTrue(store.get().getSupportFragmentManager().findFragmentByTag("meco_offline_start_up") instanceof GenericDialogFragment);
        assertTrue(store.get().getSupportFragmentManager().findFragmentByTag("fragment_no_network") instanceof NoNetworkPopup);
    }

    @Test
    public void facebookPlayersGetTheInviteRowWithItsReward() throws Exception {
        // A connected player gets the invite row in third place, titled with its reward of 5
        // bucks, and tapping it logs the count line.
        LooneyJNI.sFacebookConnected = true;
        openStore(4);
        EarnItemLayout invite = earnRow(2);
        assertEquals("Get 5 Bucks", ((TextView) invite.findViewById(R.id.earn_item_title)).getText().toString());
        invite.getButton().performClick();
        assertTrue(counted("count 219 [,,,acme_store,,] 1"));
    }

    private Button buyButton(int row) {
        // Rows are found by child position, so row 0 is the first upgrade shown.
        ListView list = (ListView) store.get().findViewById(R.id.store_upgrade_list_view);
        return (Button) list.getChildAt(row).findViewById(R.id.store_upgrade_buy_button);
    }

    private void buy(int row) {
        buyButton(row).performClick();
        MapTestHelper.idle();
    }

    @Test
    public void powerupsTabSellsEachNextLevelForCoinsUntilTheLast() throws Exception {
        // Worked sums: 6000 minus 500 for the first coin magnet level leaves 5500. Minus 1500 for
        // the second leaves 4000, which the third level takes to exactly 0.
        ToonInGameJNI.sCoins = 6000;
        openStore(0);
        ListView list = (ListView) store.get().findViewById(R.id.store_upgrade_list_view);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("500", buyButton(0).getText().toString());

        buy(0);
        assertEquals(5500, ToonInGameJNI.sCoins);
        assertEquals(1, EconomyHelper.getCurrentUpgradeLevel("coin_magnet"));
        assertEquals("1,500", buyButton(0).getText().toString());
        buy(0);
        buy(0);
        assertEquals(0, ToonInGameJNI.sCoins);
        assertEquals(3, EconomyHelper.getCurrentUpgradeLevel("coin_magnet"));
        // At level 3 the button reads Max and is disabled.
        assertEquals("Max", buyButton(0).getText().toString());
        assertFalse(buyButton(0).isEnabled());

        // With 0 coins, the shield purchase is refused with a toast and its level stays 0.
        buy(1);
        assertEquals(0, EconomyHelper.getCurrentUpgradeLevel("shield"));
        assertEquals("You need more coins.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void powerupsTabIsEmptyUntilTheEconomyStarts() throws Exception {
        MapTestHelper.startMap().navigateToStore(0, 1);
        // Shutting the economy down after the map has navigated but before the store is built
        // leaves the upgrade list with no adapter.
        EconomyManager.getSharedManager().shutdown();
        store = Robolectric.buildActivity(StoreCombinedActivity.class, MapTestHelper.startedActivity(StoreCombinedActivity.class)).setup();
        MapTestHelper.idle();
        assertNull(((ListView) store.get().findViewById(R.id.store_upgrade_list_view)).getAdapter());
    }
}
