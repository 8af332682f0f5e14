/*
 * Tests the map's main menu dialog: its rows, the card badge, the costume-tutorial lock and what
 * each row opens. setUp stops ads and then starts the map. tearDown resets the static experiment,
 * tutorial, card-count and ads state so it does not carry into other tests.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import biz.obralin.toonrunner.CardCollectionsActivity;
import biz.obralin.toonrunner.CostumeActivity;
import biz.obralin.toonrunner.LooneyFriendProgressPopup;
import biz.obralin.toonrunner.MainMenuDialogFragment;
import biz.obralin.toonrunner.StoreCombinedActivity;
import biz.obralin.toonrunner.ToonInGameJNI;

import com.meldelix.looney.LooneyExperiments;
import com.meldelix.sdk.mobileads.AdsTestHelper;
import com.meldelix.sdk.mobileads.MeldelixAdsManager;
import com.meldelix.looneymod.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private LooneyEpisodeActivity map;

    @Before
    public void setUp() throws Exception {
        MapTestHelper.returningPlayerWithPopupsSeen();
        AdsTestHelper.stopAds();
        map = MapTestHelper.startMap();
    }

    @After
    public void tearDown() {
        MapTestHelper.closeAll();
        LooneyExperiments.sExperiments.clear();
        MainMenuDialogFragment.setCostumeTutorialEnabled(false);
        ToonInGameJNI.sNumCardsJustCollected = 0;
        AdsTestHelper.stopAds();
    }

    private ListView openMenu() {
        map.findViewById(R.id.map_button_menu).performClick();
        MapTestHelper.idle();
        MainMenuDialogFragment menu = (MainMenuDialogFragment) map.getSupportFragmentManager().findFragmentByTag("fragment_main_menu");
        assertNotNull(menu);
        ListView list = (ListView) menu.getView().findViewById(R.id.main_menu_list_view);
        // ListView builds its row views only during layout. Without measure and layout,
        // getChildCount() would be 0 and row() would find nothing. Only rows that fit in the
        // 1000-pixel height are built.
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        return list;
    }

    /**
     * Returns null when no built row has that title; the first test relies on this to show that
     * the Wardrobe row is absent.
     */
    private View row(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.main_menu_cell_title)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void menuButtonOpensTheMenuWhoseStoreRowOpensTheStore() {
        // Two cards just collected show as the badge "2" on the Looney Bin row. Clicking Store
        // starts StoreCombinedActivity with page 0, source "map" and episode 1, and dismisses the
        // menu.
        ToonInGameJNI.sNumCardsJustCollected = 2;
        ListView list = openMenu();
        assertNull(row(list, "Wardrobe"));
        TextView badge = (TextView) row(list, "Looney Bin").findViewById(R.id.main_menu_cell_badge);
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        row(list, "Store").performClick();
        MapTestHelper.idle();
        Intent store = MapTestHelper.startedActivity(StoreCombinedActivity.class);
        assertEquals(0, store.getIntExtra("store_page", -1));
        assertEquals("map", store.getStringExtra("store_source"));
        assertEquals(1, store.getIntExtra("episode_source", -1));
        assertNull(map.getSupportFragmentManager().findFragmentByTag("fragment_main_menu"));
    }

    @Test
    public void costumeTutorialLeavesOnlyTheWardrobeRowEnabled() {
        LooneyExperiments.sExperiments.put("lt_costume_enable", 2);
        MainMenuDialogFragment.setCostumeTutorialEnabled(true);
        ListView list = openMenu();
        assertFalse(row(list, "Store").isEnabled());
        // performClick returns false, meaning no click listener ran for the disabled Store row.
        assertFalse(row(list, "Store").performClick());
        assertTrue(row(list, "Wardrobe").isEnabled());

        row(list, "Wardrobe").performClick();
        MapTestHelper.idle();
        assertNotNull(MapTestHelper.startedActivity(CostumeActivity.class));
    }

    @Test
    public void eachRowOpensItsScreen() {
        LooneyExperiments.sExperiments.put("lt_fb_looney_friends", 2);
        // The menu is reopened before each row because a row click dismisses it; the popups that
        // stay open are then found by their tags. Episode 1 is selected first so that the final
        // Episodes row can be seen taking the map back to the list.
        map.onEpisodeSelected(1);
        MapTestHelper.idle();
        row(openMenu(), "Looney Friends").performClick();
        row(openMenu(), "Settings").performClick();
        row(openMenu(), "Help").performClick();
        row(openMenu(), "Looney Bin").performClick();
        MapTestHelper.idle();
        assertNotNull(MapTestHelper.startedActivity(CardCollectionsActivity.class));
        for (String tag : new String[] {LooneyFriendProgressPopup.FRAGMENT_TAG, "fragment_options", "fragment_help"}) {
            assertNotNull(tag, map.getSupportFragmentManager().findFragmentByTag(tag));
        }
        row(openMenu(), "Episodes").performClick();
        MapTestHelper.idle();
        assertTrue(MapTestHelper.episodeFragment(map) instanceof LooneyEpisodeListFragment);
    }

    @Test
    public void moreGamesRowShowsTheMoreGamesAdOfTheAdsTheMapStarted() {
        // The ads in use are the ones the map started in setUp after stopAds(), and the map's last
        // fullscreen impression must be the "MOB_LOONEY_MORE_GAMES" slot.
        row(openMenu(), "More Games").performClick();
        MapTestHelper.idle();
        assertEquals("MOB_LOONEY_MORE_GAMES", MeldelixAdsManager.getLastFullscreenImpressionDetails(map).getSlotName());
        assertNull(map.getSupportFragmentManager().findFragmentByTag("fragment_main_menu"));
    }
}
