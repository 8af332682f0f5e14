/*
 * Builds one leaderboard row that invites the player to connect to Facebook. createView inflates
 * the row and fills a holder with its views. It shows the reward text and buck icon only while the
 * Facebook incentive is available. It gives the row and its button one shared click listener. That
 * listener picks its action from network and Facebook state: a no-network popup, a connect flow
 * chosen by experiment group, or a read-permission request when the player is already connected.
 */
package biz.obralin.toonrunner;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.LooneyTrackConstants;
import com.meldelix.looney.managers.ConnectionManager;
import com.meldelix.looney.managers.LooneyConfigManager;
import com.meldelix.looney.managers.MeldelixCrashManager;
import com.meldelix.looneymod.R;

public class LeaderboardFacebookItem {

	// Private constants
	private final String endSurfacingPoint = "level_end";
	/**
	 * Surfacing points sent with the permission request; which one is used depends on whether the
	 * results screen is up, not on the surfacingPoint argument.
	 */
	private final String startSurfacingPoint = "level_start";
	
	final class LeaderboardDataHolder {
		final LeaderboardFacebookItem item;
		ImageButton facebookButton;
		ImageView icon;
		ImageView buckIcon;
		TextView description;
		TextView description2;

        LeaderboardDataHolder(LeaderboardFacebookItem item) {
            this.item = item;
        }
    }
	
	public LeaderboardFacebookItem() {
	}
	
	/**
	 * activity is cast to FragmentActivity on every popup path, so it must be one by click time;
	 * surfacingPoint goes to the dialog, the breadcrumb and the tracking call.
	 */
	public RelativeLayout createView(final Activity activity, final String surfacingPoint) {
		RelativeLayout rootView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.level_leaderboad_facebook_item, null);
		
		final LeaderboardDataHolder holder = new LeaderboardDataHolder(this);
		holder.facebookButton = (ImageButton) rootView.findViewById(R.id.leaderboard_facebook_button);
		holder.icon = (ImageView) rootView.findViewById(R.id.leaderboard_facebook_icon);
		holder.description = (TextView) rootView.findViewById(R.id.leaderboard_facebook_description);
		holder.description2 = (TextView) rootView.findViewById(R.id.leaderboard_facebook_description2);
		holder.buckIcon = (ImageView) rootView.findViewById(R.id.leaderboard_facebook_buck_icon);
		
		holder.icon.setImageResource(R.drawable.btn_fbconnect);

		if (LooneyJNI.isFacebookIncentiveAvailable()) {
			Integer incentivizeAmount = LooneyConfigManager.getInviteIncentivizeAmount();
			holder.description2.setText(LooneyLocalization.Translate("earn_count", "count", incentivizeAmount.intValue()));

			holder.description2.setVisibility(View.VISIBLE);
			holder.buckIcon.setVisibility(View.VISIBLE);
		}
		else {
			// INVISIBLE rather than GONE keeps the row's layout the same whether or not a reward
			// is offered.
			holder.description2.setVisibility(View.INVISIBLE);
			holder.buckIcon.setVisibility(View.INVISIBLE);
		}
		
		View.OnClickListener fbConnectListener=new View.OnClickListener() {
        	@Override
			public void onClick(View view) {
        		if (!ConnectionManager.isConnected()) {
        			Popup.showInActivity(NoNetworkPopup.newInstance(),
        					"fragment_no_network",
        					(FragmentActivity)activity);
        		}
        		else if (!LooneyJNI.isFacebookConnected()) {
        			// Group 2 shows the dialog instead of connecting at once; groups 0 and 1 and
        			// any other value start the connection directly.
        			int inviteExperimentGroup = LooneyExperiments.getExperiment("lt_fb_incent_lb");
        			switch (inviteExperimentGroup)
        			{
	        			case 2:
	                		Popup.showInActivity(DontMissOutDialogFragment.newInstance(surfacingPoint),
	                				DontMissOutDialogFragment.TAG,
	                				(FragmentActivity)activity);
	                    	break;
	                	case 0:
	                	case 1:
	                	default:
	                		Popup.showInActivity(ConnectingPopup.newInstance(true),
	                				"fragment_connecting",
	                				(FragmentActivity)activity);
	                		MeldelixCrashManager.leaveBreadcrumb("Connecting to Facebook: Leaderboard " + surfacingPoint);
	                		LooneyJNI.connectFacebook();
	                		LooneyTrackConstants.ztCount(125, "", "", surfacingPoint, "", "", "", 1);
	                		break;
        			}
        		}
        		else {
        			// Reached only when online and already connected, so the click asks for more
        			// read permissions instead of connecting.
        			LooneyJNI.requestNewReadPermissions(ToonInGameJNI.isInResultsScreen() ? endSurfacingPoint : startSurfacingPoint);
        		}
        	
        		// Plays on every click, after whichever branch ran.
        		LooneyJNI.playUISoundGroupEvent("Menu", "Click");
        	}
		};
		
		// The same listener is set on both views, so tapping anywhere on the row acts like tapping
		// the button.
		rootView.setOnClickListener(fbConnectListener);
		holder.facebookButton.setOnClickListener(fbConnectListener);
		
		return rootView;
	}
}
