/*
 * Robolectric tests of the Popup helpers on a started episode map: showing by tag in the activity
 * or in a fragment, hiding, and the MapPopupEvent values posted on EventBus. The Events subscriber
 * is registered after the map has started and records each event type in order, so the tests see
 * only events caused by their own calls.
 */
package com.meldelix.looney.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import biz.obralin.toonrunner.GenericDialogFragment;
import biz.obralin.toonrunner.NoNetworkPopup;
import biz.obralin.toonrunner.Popup;

import com.meldelix.looney.events.MapPopupEvent;
import com.meldelix.looney.events.MapPopupEvent.EventType;
import com.meldelix.looneymod.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    private LooneyEpisodeActivity map;
    private final Events events = new Events();

    /**
     * EventBus subscriber. EventBus calls onEvent on the posting thread, so an event is in the
     * list as soon as its post returns.
     */
    public static class Events {
        final List<EventType> types = new ArrayList<EventType>();

        public void onEvent(MapPopupEvent event) {
            types.add(event.getEventType());
        }
    }

    @Before
    public void setUp() throws Exception {
        MapTestHelper.returningPlayerWithPopupsSeen();
        map = MapTestHelper.startMap();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        MapTestHelper.closeAll();
    }

    @Test
    public void aTagShowsOnceAndHidingRemovesItWithAClosingEvent() {
        FragmentManager manager = map.getSupportFragmentManager();
        // The first show under a tag returns true. A second show with the same tag is refused even
        // before idle commits the first.
        assertTrue(Popup.showInActivity(NoNetworkPopup.newInstance(), "popup", map));
        assertFalse(Popup.showInActivity(NoNetworkPopup.newInstance(), "popup", map));
        MapTestHelper.idle();
        assertTrue(Popup.isTagShown("popup", manager));

        // Hiding removes the tag and posts exactly one event, POPUP_CLOSING.
        Popup.hideInActivity(null, "popup", map);
        MapTestHelper.idle();
        assertFalse(Popup.isTagShown("popup", manager));
        assertEquals(1, events.types.size());
        assertEquals(EventType.POPUP_CLOSING, events.types.get(0));
    }

    @Test
    public void showingInAFragmentRefusesATagShownThereAndAPopupCanEndThePopups() {
        Fragment list = MapTestHelper.episodeFragment(map);
        // A fragment that was never added refuses the show and returns false.
        assertFalse(Popup.showInFragmentIfAdded(NoNetworkPopup.newInstance(), "popup", new LooneyEpisodeListFragment()));
        GenericDialogFragment last = GenericDialogFragment.newInstance("t", "m", 0, "ok", true);
        assertTrue(Popup.showInFragmentIfAdded(last, "popup", list));
        // Showing another popup under the tag already used in this fragment posts POPUP_CLOSING
        // right away, before the looper idles.
        Popup.showInFragment(NoNetworkPopup.newInstance(), "popup", list);
        assertEquals(EventType.POPUP_CLOSING, events.types.get(0));

        MapTestHelper.idle();
        // Clicking OK on the generic popup posts POPUPS_DONE as the second recorded event.
        last.getView().findViewById(R.id.popup_ok_button).performClick();
        MapTestHelper.idle();
        assertEquals(EventType.POPUPS_DONE, events.types.get(1));
    }
}
