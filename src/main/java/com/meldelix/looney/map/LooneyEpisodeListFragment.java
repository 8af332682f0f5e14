/*
 * Builds the list afresh on each view creation. The zone it was opened from and the FTUE flag
 * travel in the fragment arguments, so both survive recreation. Rows run from 1 to the configured
 * playable count, and the row of the source zone is drawn selected. A tap plays a click sound,
 * saves and hides the hint if it is showing, then hands the zone to the host activity, which must
 * implement EpisodeListListener or the cast fails.
 */
package com.meldelix.looney.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.managers.LooneyConfigManager;
import com.meldelix.looney.managers.LooneySharedPreferences;
import com.meldelix.looneymod.R;

/**
 * The episode list: one row per playable episode (zone). Tapping a row hands the zone to the
 * activity's EpisodeListListener. With showFTUE, a hint tells the player to pick an episode until
 * one is picked.
 */
public class LooneyEpisodeListFragment extends LooneyMapFragment {
    public static final String TAG = "LooneyEpisodeListFragment";
    private static final String ARG_ZONE_ID = "zone_id";
    private static final String ARG_SHOW_FTUE = "show_ftue";

    public interface EpisodeListListener {
        void onEpisodeSelected(int zoneId);
    }

    /**
     * The values go in arguments rather than fields because the framework recreates fragments
     * through the empty constructor and restores only the bundle.
     */
    public static LooneyEpisodeListFragment newInstance(int zoneId, boolean showFTUE) {
        LooneyEpisodeListFragment fragment = new LooneyEpisodeListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ZONE_ID, zoneId);
        args.putBoolean(ARG_SHOW_FTUE, showFTUE);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getSourceEpisode() {
        return getArguments().getInt(ARG_ZONE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.episode_list_fragment, container, false);
        final View ftueHint = view.findViewById(R.id.episode_list_ftue);
        ftueHint.setVisibility(getArguments().getBoolean(ARG_SHOW_FTUE) ? View.VISIBLE : View.GONE);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.episode_list);
        // With the default of 3 playable zones this adds rows 1, 2 and 3; a count of 0 leaves the
        // list empty.
        for (int zone = 1; zone <= LooneyConfigManager.getNumberOfZonesPlayable(); zone++) {
            // A final copy is needed so each listener captures its own zone number rather than the
            // loop variable.
            final int zoneId = zone;
            Button row = (Button) inflater.inflate(R.layout.episode_list_row, list, false);
            row.setText(LooneyLocalization.Translate("episode_number", "number", zoneId));
            row.setSelected(zoneId == getSourceEpisode());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                    // Checking visibility means the preference is written at most once for each
                    // shown hint.
                    if (ftueHint.getVisibility() == View.VISIBLE) {
                        LooneySharedPreferences.setSeenEpisodeListFTUE(true);
                        ftueHint.setVisibility(View.GONE);
                    }
                    ((EpisodeListListener) getActivity()).onEpisodeSelected(zoneId);
                }
            });
            list.addView(row);
        }
        // The layout must contain map_button_menu for this to find it.
        setupMenuButton(view);
        return view;
    }
}
