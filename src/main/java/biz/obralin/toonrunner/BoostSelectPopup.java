/*
 * Builds the pre-level popup from one level id kept in the fragment's arguments, so the id
 * survives the fragment being recreated; the title, the leaderboard and the play action each read
 * it back through getLevelId. Once the view is inflated, a leaderboard for that level is inserted
 * directly under the message, inside the message's parent card. Play dismisses the popup and then
 * asks the hosting episode activity to run that level.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.map.LooneyEpisodeActivity;
import com.meldelix.looneymod.R;

/**
 * Opens before a level: the player picks boosts and plays, which starts the level.
 */
public class BoostSelectPopup extends MessagePopup {
    private static final String ARG_LEVEL_ID = "level_id";

    public static BoostSelectPopup newInstance(int levelId) {
        BoostSelectPopup popup = new BoostSelectPopup();
        Bundle args = new Bundle();
        args.putInt(ARG_LEVEL_ID, levelId);
        popup.setArguments(args);
        return popup;
    }

    /**
     * Relies on the arguments that newInstance sets.
     */
    private int getLevelId() {
        return getArguments().getInt(ARG_LEVEL_ID);
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("level_number", "number", ToonInGameJNI.getLevelOrdinal(getLevelId()));
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("boost_select_message");
    }

    /** The level's leaderboard goes under the message. */
    @Override
    protected void onInflated() {
        View message = rootView.findViewById(R.id.popup_message);
        ViewGroup card = (ViewGroup) message.getParent();
        // Passing false for attachToRoot returns the leaderboard itself, so it can be added at a
        // chosen index rather than at the end of the card.
        LeaderboardLayout leaderboard = (LeaderboardLayout) getLayoutInflater().inflate(R.layout.boost_select_leaderboard, card, false);
        // The index after the message's index puts the leaderboard directly below it: a message at
        // index 0 puts the leaderboard at index 1.
        card.addView(leaderboard, card.indexOfChild(message) + 1);
        leaderboard.populateLeaderboard(getActivity(), getLevelId(), "level_start");
    }

    @Override
    protected String getOkText() {
        return LooneyLocalization.Translate("play");
    }

    @Override
    protected String getCancelText() {
        return LooneyLocalization.Translate("close");
    }

    @Override
    protected void onOk() {
        // Read while the fragment is still attached, before dismissal; the cast assumes the host
        // is an episode activity.
        LooneyEpisodeActivity map = (LooneyEpisodeActivity) getActivity();
        dismissAllowingStateLoss();
        map.runSelectedLevel(getLevelId());
    }
}
