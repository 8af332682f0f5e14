/*
 * Carries the reward amount in its arguments and fills it into the message's {coins} placeholder:
 * with a reward of 50, {coins} becomes 50.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.managers.LooneySharedPreferences;

/**
 * Welcomes a returning player with their coin reward. Once shown, the reward is no longer
 * waiting.
 */
public class LapserRewardDialogFragment extends MessagePopup {

    public static LapserRewardDialogFragment newInstance(int reward) {
        LapserRewardDialogFragment popup = new LapserRewardDialogFragment();
        Bundle args = new Bundle();
        args.putInt("reward", reward);
        popup.setArguments(args);
        return popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored reward is cleared as soon as the popup is created. The amount shown comes
        // from the arguments, so the message is unchanged even when the popup is recreated and
        // this runs again.
        LooneySharedPreferences.setLapserReward(0);
    }

    @Override
    protected String getTitle() {
        return LooneyLocalization.Translate("lapser_reward_title");
    }

    @Override
    protected String getMessage() {
        return LooneyLocalization.Translate("lapser_reward_message", "coins", getArguments().getInt("reward"));
    }
}
