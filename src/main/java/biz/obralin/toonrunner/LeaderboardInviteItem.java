/*
 * Builds the leaderboard row that leads the player to invite or gift Facebook friends. createView
 * shows one of two looks: a reward amount with earn text when invite incentives are available, or
 * otherwise a plain invite message and icon. It attaches a click listener to the background image.
 * A click only plays the sound unless Facebook is connected. When it is, the click posts one event
 * on the default EventBus: a friends-permission request, a friend progress popup, or the invite
 * dialog. Showing that screen is left to the event's subscribers.
 */
package biz.obralin.toonrunner;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.events.ShowLooneyFriendProgressPopupEvent;
import com.meldelix.looney.events.ShowMFSInviteEvent;
import com.meldelix.looney.events.ShowRequestFBPermissionsEvent;
import com.meldelix.looney.managers.LooneyConfigManager;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.misocial.MiSocial;

import de.greenrobot.event.EventBus;

public class LeaderboardInviteItem {

	// Private constants
	private static final String TAG = LeaderboardInviteItem.class.getSimpleName();
	private final String leaderboardSurfacingPoint = "level_leaderboard";
	private final String endSurfacingPoint = "level_end";
	private final String startSurfacingPoint = "level_start";
	
	final class LeaderboardDataHolder {
		final LeaderboardInviteItem item;
		TextView message;
		ImageView background;

        LeaderboardDataHolder(LeaderboardInviteItem item) {
            this.item = item;
        }
    }
	
	public LeaderboardInviteItem() {
	}
	
	/**
	 * activity is stored in the invite event posted on click.
	 */
	public RelativeLayout createView(final FragmentActivity activity) {
		RelativeLayout rootView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.level_leaderboad_invite_item, null);
		
		TextView buckAmount = (TextView) rootView.findViewById(R.id.leaderboard_buck_amount);
		TextView earnText = (TextView) rootView.findViewById(R.id.leaderboard_invite_earn_text);
		TextView inviteMessage = (TextView) rootView.findViewById(R.id.leaderboard_invite_message);
		ImageView inviteIcon = (ImageView) rootView.findViewById(R.id.leaderboard_invite_icon);
		ImageView buckIcon = (ImageView) rootView.findViewById(R.id.leaderboard_invite_buck);
		ImageView background = (ImageView) rootView.findViewById(R.id.leaderboard_invite_background);

		final LeaderboardDataHolder holder = new LeaderboardDataHolder(this);
        if (MailInboxDialogFragment.isInviteIncentiveAvailable()) {
			// The amount is unboxed to int for the format; an amount of 5 becomes the text "+5".
			buckAmount.setText(String.format("+%d", (int)LooneyConfigManager.getInviteIncentivizeAmount()));
			holder.background = background;
			holder.message = earnText;
			buckAmount.setVisibility(View.VISIBLE);
			buckIcon.setVisibility(View.VISIBLE);
			earnText.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE, so the row keeps its size in both looks.
			inviteMessage.setVisibility(View.INVISIBLE);
			inviteIcon.setVisibility(View.INVISIBLE);
		}
		else {
			holder.background = background;
			holder.message = inviteMessage;
			buckAmount.setVisibility(View.INVISIBLE);
			buckIcon.setVisibility(View.INVISIBLE);
			earnText.setVisibility(View.INVISIBLE);
			inviteMessage.setVisibility(View.VISIBLE);
			inviteIcon.setVisibility(View.VISIBLE);
		}

		// background is assigned in both branches, so the listener is always attached, and only
		// the background takes clicks.
		holder.background.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LooneyJNI.playUISoundGroupEvent("Menu", "Click");
				if (LooneyJNI.isFacebookConnected()) {
					// A declined friends permission is handled before the experiment and before
					// the invite dialog.
					if (MiSocial.getInstance().checkDeclinedPermissions("user_friends")) {
						ShowRequestFBPermissionsEvent e = new ShowRequestFBPermissionsEvent();
						e.requestFBPermissionsType = RequestFBPermissionsDialogFragment.RequestFBPermissionsType.LEADERBOARD;
						// Each branch picks its surfacing point from the results-screen state at
						// click time.
						e.surfacingPoint = ToonInGameJNI.isInResultsScreen() ? endSurfacingPoint : startSurfacingPoint;
						EventBus.getDefault().post(e);
					}
					else if (LooneyExperiments.getExperiment("lt_fb_looney_friends") == 2) {
						ShowLooneyFriendProgressPopupEvent e = new ShowLooneyFriendProgressPopupEvent();
						e.requestFBPermissionsType = RequestFBPermissionsDialogFragment.RequestFBPermissionsType.INCENTIVIZED;
						e.surfacingPoint = ToonInGameJNI.isInResultsScreen() ? endSurfacingPoint : startSurfacingPoint;
						EventBus.getDefault().post(e);
					}
					else {
						ShowMFSInviteEvent e = new ShowMFSInviteEvent();
						e.activity = activity;
				        // Incentive availability is checked again at click time, so the dialog
				        // type follows the current state even if it changed after the row was
				        // built.
				        if (MailInboxDialogFragment.isInviteIncentiveAvailable()) {
				    		e.mfsType = MFSInviteDialogFragment.MFSType.INVITE_INCENTIVIZE;
				        }
				        else {
				    		e.mfsType = MFSInviteDialogFragment.MFSType.INVITE_NORMAL;
				        }
				        e.surfacingPoint = ToonInGameJNI.isInResultsScreen() ? endSurfacingPoint : startSurfacingPoint;
				        EventBus.getDefault().post(e);
					}

				}
			}
		});
		return rootView;
	}
}
