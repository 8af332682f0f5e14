/*
 * Linear layout that fills itself with the leaderboard rows for one level. populateLeaderboard
 * clears the old rows and, when the COPPA state is set, adds friends' scores ranked from highest.
 * If there are no friends' scores, it adds the player's own saved score instead. In both cases it
 * then adds an invite row or a Facebook connect row. Without the COPPA state only the player's
 * saved high score is shown. Rows are built by the leaderboard item classes and added from top to
 * bottom in the order created.
 */
package biz.obralin.toonrunner;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.LooneyLinearLayout;
import com.meldelix.looney.managers.MeldelixCrashManager;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.misocial.MiSocial;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class LeaderboardLayout extends LooneyLinearLayout {
	public LeaderboardLayout(Context context) {
		super(context);
	}
	
	/**
	 * Only this constructor centers children horizontally.
	 */
	public LeaderboardLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//Set the alignment
		setGravity(Gravity.CENTER_HORIZONTAL);
	}
	
	/**
	 * Swaps keys and values into a TreeMap kept in reverse natural order of the values, so
	 * iteration runs from the highest value down. Example: {a=50, b=80} gives {80=b, 50=a}.
	 */
	private static <K, V> TreeMap<V, K> sortByValueDescending(Map<K, V> map) {
		TreeMap<V, K> sorted = new TreeMap<V, K>(Collections.reverseOrder());
		for (Map.Entry<K, V> entry : map.entrySet())
			sorted.put(entry.getValue(), entry.getKey());
		return sorted;
	}
	
	public void populateLeaderboard(FragmentActivity activity, int levelId, String surfacingPoint) {
		String userZid = LooneyJNI.getUserZid();
		
		//Remove any existing views from the layout
		this.removeAllViews();
		
		// Friends' scores are only shown when the COPPA state is set
		if (LooneyJNI.getCoppaState()) {
			// Records whether the invite row went to the top, so it is added at the bottom only
			// when it did not.
			boolean showInviteItem = false;
			
			// Only when connected to Facebook and the friends permission was not declined
			if (LooneyJNI.isFacebookConnected() && !MiSocial.getInstance().checkDeclinedPermissions("user_friends")) {
				// We want to show the invite item based on the experiment
				Random random = new Random();
				int inviteExperimentGroup = LooneyExperiments.getExperiment("lt_level_leader_invite");
				switch (inviteExperimentGroup)
				{
					case 0:
						// 100% of the time
						showInviteItem = true;
						break;
					case 1:
						// 50/50
						if (random.nextInt(2) == 0) {
							showInviteItem = true;
						}
						break;
					case 2:
						// 25%
						if (random.nextInt(4) == 0) {
							showInviteItem = true;
						}
						break;
					case 3:
						// 10%
						if (random.nextInt(10) == 0) {
							showInviteItem = true;
						}
						break;
					default:
						break;
				}
			
				if (showInviteItem) {
					LeaderboardInviteItem inviteItem = new LeaderboardInviteItem();
					RelativeLayout itemView = inviteItem.createView(activity);
					this.addView(itemView);
				}
			}
			
			// Load friends' high scores for this level.
			HashMap<String, Integer> scores = LooneyJNI.getLevelHighScores(levelId);
			
			MeldelixCrashManager.leaveBreadcrumb("LeaderboardLayout - checking scores");
			
			if (!scores.isEmpty()) {
				MeldelixCrashManager.leaveBreadcrumb("LeaderboardLayout - scores is not empty");
				// rank starts at 1 and grows after each entry whose score is below the previous
				// one. With a first score below MAX_VALUE, the second entry is shown as rank 2.
				int rank = 1, playerIndex = 0;
				Integer lastScore = Integer.MAX_VALUE;

				final TreeMap<Integer, String> sortedLevelHighScores = sortByValueDescending(scores);
				// playerIndex ends as the player's position from the top, or as the map's size
				// when the player has no score.
				for (Map.Entry<Integer, String> entry : sortedLevelHighScores.entrySet()) {
					if (entry.getValue().equals(userZid))
						break;
					playerIndex++;
				}
				
				int entryIndex = 0;
				for (Map.Entry<Integer, String> entry : sortedLevelHighScores.entrySet()) {
					Integer score = entry.getKey();
					
					// If the player ranks in the top 10: the top 3 plus up to 3 entries above and below the player
					if (playerIndex < 10 && ((entryIndex < 3) || ((entryIndex >= playerIndex - 3) && (entryIndex <= playerIndex + 3)))) {
						String name;
						String friendSnuid = "";
						String pictureUrl;
						
						if (entry.getValue().equals(userZid)) {
							name = LooneyLocalization.Translate("you");
							pictureUrl = LooneyJNI.getUserPictureUrl();
						}
						else {
							// Friends' rows carry their id, which turns on the gift button; the
							// player's row keeps the empty id.
							friendSnuid = LooneyJNI.getFriendSnuid(entry.getValue());
							name = LooneyJNI.getFriendFirstName(entry.getValue());
							pictureUrl = LooneyJNI.getFriendPictureUrl(entry.getValue());
						}
						LeaderboardItem leaderboardItem = new LeaderboardItem();
						RelativeLayout itemView;
						itemView = leaderboardItem.createFriendItem(activity, friendSnuid, pictureUrl, name, score, rank);
						this.addView(itemView);
						// Scrolled to once the rows are laid out, when the user's row has its position.
						if (entry.getValue().equals(userZid))
							this.post(new Runnable() {
								public void run() {
									scrollTo((int)itemView.getX(), (int)itemView.getY());
								}
							});
					}
					
					// Updated after the row is built, so each row shows the rank reached before
					// its own score is counted.
					if (score < lastScore)
						rank++;
					entryIndex++;
					lastScore = score;
				}	
			}
			else {
				MeldelixCrashManager.leaveBreadcrumb("LeaderboardLayout - scores is empty");
				String name;
				
				// Load scores for this level.
				int prevScore = ToonInGameJNI.getLevelHighScore(levelId);
				
				// A saved score of zero or less counts as no score, and no row is added.
				if (prevScore > 0) {
					name = LooneyLocalization.Translate("you");
					LeaderboardItem leaderboardItem = new LeaderboardItem();
					RelativeLayout itemView;
									 
					// If this user has signed into FB
					if (LooneyJNI.isFacebookConnected()) {
						String pictureUrl = LooneyJNI.getUserPictureUrl();
						itemView = leaderboardItem.createFriendItem(activity, "", pictureUrl, name, prevScore, 1);
					}
					else {
						itemView = leaderboardItem.createLocalItem(activity, R.drawable.bugs_profile, name, prevScore, 1);
					}
					this.addView(itemView);
				}
			}
			
			MeldelixCrashManager.leaveBreadcrumb("LeaderboardLayout - post checking scores");
			
			// Same check as above. If it passes and no invite row went to the top, one goes at the
			// bottom; if it fails, a connect row is offered instead.
			if (LooneyJNI.isFacebookConnected() && !MiSocial.getInstance().checkDeclinedPermissions("user_friends")) {
				if (!showInviteItem) {
					LeaderboardInviteItem inviteItem = new LeaderboardInviteItem();
					RelativeLayout itemView = inviteItem.createView(activity);
					this.addView(itemView);
				}
			}
			else {
				// Level 101 gets no Facebook connect row.
				if (levelId != 101) {
					LeaderboardFacebookItem fbItem = new LeaderboardFacebookItem();
					this.addView(fbItem.createView(activity, surfacingPoint));
				}
			}
		}
		else {
			// Only the local high score
			int prevScore = ToonInGameJNI.getLevelHighScore(levelId);
			
			if (prevScore > 0) {
				String name = LooneyLocalization.Translate("you");
				this.addView(new LeaderboardItem().createLocalItem(activity, R.drawable.bugs_profile, name, prevScore, 1));
			}
		}
	}
}
