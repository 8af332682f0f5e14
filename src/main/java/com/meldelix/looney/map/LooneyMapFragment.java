package com.meldelix.looney.map;

import android.support.v4.app.Fragment;
import android.view.View;

import biz.obralin.toonrunner.MainMenuDialogFragment;
import biz.obralin.toonrunner.Popup;
import biz.obralin.toonrunner.PopupManagerHelper;

import com.meldelix.looney.events.MapPopupEvent;
import com.meldelix.looney.events.ShowZoneUnlockTypeEvent;
import com.meldelix.looneymod.R;

import de.greenrobot.event.EventBus;

/**
 * What the episode list and a zone share: the menu button, and the popup queue. When the map is
 * reached (resumed) the queue is filled and its first popup shown; each closing popup lets the
 * next one show. The COPPA age gate is offered only on reaching the map.
 */
public abstract class LooneyMapFragment extends Fragment {

    /** The episode the main menu is opened from. */
    protected abstract int getSourceEpisode();

    protected void setupMenuButton(View view) {
        view.findViewById(R.id.map_button_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Popup.showInActivity(MainMenuDialogFragment.newInstance(getSourceEpisode()), "fragment_main_menu", getActivity());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PopupManagerHelper.requestPopups();
        PopupManagerHelper.showNextPopup(getActivity(), this, true);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEventMainThread(MapPopupEvent event) {
        if (event.getEventType() == MapPopupEvent.EventType.POPUP_CLOSING && isResumed()) {
            PopupManagerHelper.showNextPopup(getActivity(), this, false);
        }
    }

    public void onEventMainThread(ShowZoneUnlockTypeEvent event) {
        if (isResumed()) {
            ((LooneyEpisodeActivity) getActivity()).showZoneUnlockSequence(event.getZoneId());
        }
    }
}
