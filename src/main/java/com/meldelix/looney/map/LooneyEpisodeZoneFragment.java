/*
 * Builds one zone's screen from its fragment argument: first the title, then the three sparkle
 * views, then the level markers. Markers are inflated into mZoneLayout, anchored to the map image,
 * numbered by level ordinal and shown selected when the level is completed; a tap goes to the host
 * LooneyEpisodeActivity. While the markers are added, the one for the last accessible level is
 * remembered. When onZoneLayoutDoneMeasuring is called, it starts one MapMagic run around that
 * marker. The other MapMarkerInterface callbacks answer with a fixed value or do nothing.
 */
package com.meldelix.looney.map;

import android.os.Bundle;
import android.util.TypedValue;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import biz.obralin.toonrunner.FriendItem;
import biz.obralin.toonrunner.Game.LooneyLocalization;
import biz.obralin.toonrunner.MapMagic;
import biz.obralin.toonrunner.PatchingUtils;
import biz.obralin.toonrunner.ToonInGameJNI;
import biz.obralin.toonrunner.ZoneLayout;
import biz.obralin.toonrunner.animation.MapAnimationController;

import com.meldelix.core.util.Log;
import com.meldelix.looneymod.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One zone of the map: the map image with a marker for each level that the zone file
 * epi_map_zone<N>.xml lists (<level id="101" x="40" y="360"/>, positions in dp on the map).
 * Tapping a marker selects the level. Once the zone layout is measured, sparkles play around the
 * marker of the player's next level.
 */
public class LooneyEpisodeZoneFragment extends LooneyMapFragment implements MapMarkerInterface {
    public static final String TAG = "LooneyEpisodeZoneFragment";
    private static final String ARG_ZONE_ID = "zone_id";
    /**
     * The length handed to MapMagic for the sparkle run.
     */
    private static final int SPARKLE_TIME_MS = 10000;

    private final MapAnimationController mAnimationController = new MapAnimationController();
    private ZoneLayout mZoneLayout;
    /**
     * Set only when a listed level equals the last accessible level; if none matches it stays null
     * and no sparkles start.
     */
    private View mCurrentLevelMarker;
    private final List<View> mSparkleViews = new ArrayList<View>();
    /**
     * Created at most once per fragment instance; a non-null value means the sparkles have already
     * started.
     */
    private MapMagic mMapMagic;

    public static LooneyEpisodeZoneFragment newInstance(int zoneId) {
        LooneyEpisodeZoneFragment fragment = new LooneyEpisodeZoneFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ZONE_ID, zoneId);
        fragment.setArguments(args);
        return fragment;
    }

    public int getZoneId() {
        return getArguments().getInt(ARG_ZONE_ID);
    }

    @Override
    protected int getSourceEpisode() {
        return getZoneId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zone_fragment, container, false);
        ((TextView) view.findViewById(R.id.zone_title)).setText(LooneyLocalization.Translate("episode_number", "number", getZoneId()));
        mZoneLayout = (ZoneLayout) view.findViewById(R.id.zone_layout);
        // Cleared first because onCreateView can run again on the same fragment after its view was
        // destroyed, which would otherwise leave stale views in the list.
        mSparkleViews.clear();
        mSparkleViews.add(view.findViewById(R.id.zone_sparkle_1));
        mSparkleViews.add(view.findViewById(R.id.zone_sparkle_2));
        mSparkleViews.add(view.findViewById(R.id.zone_sparkle_3));
        // Must come after mZoneLayout is assigned, since markers are inflated against it and added
        // to it.
        addLevelMarkers(inflater);
        setupMenuButton(view);
        return view;
    }

    /**
     * Converts dp to pixels and truncates the result: at density 2.0, 40 dp gives 80 px; at 1.5,
     * 45 dp gives 67.5, cast down to 67.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void addLevelMarkers(LayoutInflater inflater) {
        // Zone 2, for example, reads epi_map_zone2.xml.
        String fileName = String.format("epi_map_zone%d.xml", getZoneId());
        // Read once before parsing; the marker whose id equals this value is the one that
        // sparkles.
        int nextLevel = ToonInGameJNI.getLastAccessibleLevel();
        try {
            InputStream in = PatchingUtils.openPatchOrAssetFile(fileName);
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                // Only <level> start tags make markers, so other elements and text are skipped,
                // and markers are added in file order.
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "level".equals(parser.getName())) {
                        // A missing or non-numeric id, x or y throws and jumps to the catch, which
                        // ends parsing: markers added before the bad tag stay, later ones are
                        // never made.
                        final int levelId = Integer.parseInt(parser.getAttributeValue(null, "id"));
                        // Inflating against mZoneLayout without attaching gives the marker the
                        // params type that layout produces, which the cast below relies on.
                        Button marker = (Button) inflater.inflate(R.layout.zone_level_marker, mZoneLayout, false);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) marker.getLayoutParams();
                        // Both rules anchor the margins at the map image's top-left corner; e.g.
                        // x=40, y=360 at density 2 places the marker 80 px right and 720 px down
                        // from it.
                        params.addRule(RelativeLayout.ALIGN_TOP, R.id.theMapProper);
                        params.addRule(RelativeLayout.ALIGN_LEFT, R.id.theMapProper);
                        params.leftMargin = dp(Integer.parseInt(parser.getAttributeValue(null, "x")));
                        params.topMargin = dp(Integer.parseInt(parser.getAttributeValue(null, "y")));
                        marker.setText(String.valueOf(ToonInGameJNI.getLevelOrdinal(levelId)));
                        marker.setSelected(ToonInGameJNI.isLevelCompleted(levelId));
                        marker.setTag(levelId);
                        marker.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((LooneyEpisodeActivity) getActivity()).onLevelSelected(levelId);
                            }
                        });
                        mZoneLayout.addView(marker, params);
                        // If several tags share this id, the last one wins.
                        if (levelId == nextLevel) {
                            mCurrentLevelMarker = marker;
                        }
                    }
                }
            } finally {
                // The stream is closed even when parsing fails; an exception from close is caught
                // below as well.
                in.close();
            }
        } catch (Exception e) {
            // Errors are only logged, so a missing or bad file still shows the zone, with partial
            // markers or none at all.
            Log.e(TAG, "Zone file " + fileName + " unreadable: " + e);
        }
    }

    public MapAnimationController getAnimationController() {
        return mAnimationController;
    }

    /**
     * The index is ignored because a zone has a single layout.
     */
    public ZoneLayout getZoneImageLayout(int i) {
        return mZoneLayout;
    }

    /** The zone has no banner ad container. */
    public boolean isBannerAdContainerDisplaying() {
        return false;
    }

    /** The zone shows no event (shindig) progress, so there is nothing to refresh. */
    public void refreshShindig() {
    }

    /** The currency HUD belongs to the map screen, not the zone. */
    public void refreshCurrency() {
    }

    /** A friend's help request is answered from the social screens; the zone itself shows none. */
    public void showHelpAFriendPopup(FriendItem friendItem) {
    }

    @Override
    public List<View> getSparkleViews() {
        // Returns the live list filled in onCreateView; it is empty before the view exists.
        return mSparkleViews;
    }

    /**
     * Starts the sparkles around the next level's marker once its position is known.
     */
    public void onZoneLayoutDoneMeasuring(ZoneLayout zoneLayout) {
        // Runs at most once per fragment, and only when a marker for the next level exists.
        if (mMapMagic == null && mCurrentLevelMarker != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mCurrentLevelMarker.getLayoutParams();
            // The box reaches 30 dp each way from the marker's top-left corner; at density 2 with
            // margins 80 and 720 px it spans 20,660 to 140,780.
            int range = dp(30);
            mMapMagic = new MapMagic(this, params.leftMargin - range, params.topMargin - range,
                    params.leftMargin + range, params.topMargin + range, SPARKLE_TIME_MS);
            mMapMagic.start();
        }
    }
}
