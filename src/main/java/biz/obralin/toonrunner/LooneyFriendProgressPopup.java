package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

/**
 * The Looney friends' progress, opened from the map's menu or the store.
 */
public class LooneyFriendProgressPopup extends MessagePopup {
    public static final String FRAGMENT_TAG = "fragment_looney_friend_progress";
    private static final String ARG_TYPE = "type";
    private static final String ARG_SOURCE = "source";

    /**
     * A screen with a currency HUD, so that rewards can fly to it.
     */
    public interface CurrencyHudActivityInterface {
        void getBucksPositionOnScreen(int[] array);

        void getCoinsPositionOnScreen(int[] array);

        void refreshCurrencyViews();
    }

    public static LooneyFriendProgressPopup newInstance(RequestFBPermissionsDialogFragment.RequestFBPermissionsType type, String source) {
        LooneyFriendProgressPopup popup = new LooneyFriendProgressPopup();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putString(ARG_SOURCE, source);
        popup.setArguments(args);
        return popup;
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("looney_friends");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("looney_friends_message");
    }
}
