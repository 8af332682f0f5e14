/*
 * Builds single leaderboard rows, each with a profile picture, rank, name and score in a shared
 * running font. createLocalItem uses a drawable resource as the picture and always hides the gift
 * button. createFriendItem loads the picture by URL with Picasso. When it is given a friend id, it
 * also makes the gift button and the picture post a gift event on the EventBus. The click listener
 * reads that id from an instance field when tapped, so each row needs its own LeaderboardItem.
 */
package biz.obralin.toonrunner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.events.ShowMFSInviteEvent;
import com.meldelix.looneymod.R;

import de.greenrobot.event.EventBus;

public class LeaderboardItem {

	// Private constants
	private final String surfacingPoint = "level_leaderboard";
	/**
	 * Holds the id from the latest createFriendItem call; calling it again on the same instance
	 * changes the id that the earlier row's listener posts.
	 */
	String friendSnuid = "";
	
	final class LeaderboardDataHolder {
        final LeaderboardItem item;
        ImageView profile;
        TextView rank;
        TextView name;
        TextView score;
        
        LeaderboardDataHolder(LeaderboardItem item) {
            this.item = item;
        }
    }
	
	public LeaderboardItem() {
	}
	
	/**
	 * context is cast to Activity to reach its layout inflater, so it must be one; rank and score
	 * are shown as plain decimal text.
	 */
	public RelativeLayout createLocalItem(Context context, int profileResid, String name, int score, int rankNumber) {				
		RelativeLayout rootView = (RelativeLayout) ((Activity)context).getLayoutInflater().inflate(R.layout.level_leaderboad_item, null);
		
		final LeaderboardDataHolder holder = new LeaderboardDataHolder(this);
        holder.profile = (ImageView) rootView.findViewById(R.id.leaderboard_item_profile);
        holder.rank = (TextView) rootView.findViewById(R.id.leaderboard_item_rank);
        holder.name = (TextView) rootView.findViewById(R.id.leaderboard_item_name);
        holder.score = (TextView) rootView.findViewById(R.id.leaderboard_item_score);
        
        // The same Typeface object is applied to all three text views.
        Typeface runningImmersive = TypefaceCache.get(rootView.getContext().getAssets(), "font/NewRunning-Regular.otf");
    	holder.rank.setTypeface(runningImmersive);
    	holder.name.setTypeface(runningImmersive);
    	holder.score.setTypeface(runningImmersive);
        
        // Set as the view's background rather than its image.
        holder.profile.setBackgroundResource(profileResid);
        holder.rank.setText(String.valueOf(rankNumber));
        holder.name.setText(name);
        holder.score.setText(String.valueOf(score));
        
        // Always hide the gift button
        ImageView gift = (ImageView) rootView.findViewById(R.id.leaderboard_item_gift);
        gift.setVisibility(View.GONE);

		
		return rootView;
	}
	
	public RelativeLayout createFriendItem(final FragmentActivity activity, String friendSnuid, String pictureUrl, String name, int score, int rankNumber) {				
		RelativeLayout rootView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.level_leaderboad_item, null);
		
		final LeaderboardDataHolder holder = new LeaderboardDataHolder(this);
        holder.profile = (ImageView) rootView.findViewById(R.id.leaderboard_item_profile);
        holder.rank = (TextView) rootView.findViewById(R.id.leaderboard_item_rank);
        holder.name = (TextView) rootView.findViewById(R.id.leaderboard_item_name);
        holder.score = (TextView) rootView.findViewById(R.id.leaderboard_item_score);
       
        Typeface runningImmersive = TypefaceCache.get(rootView.getContext().getAssets(), "font/NewRunning-Regular.otf");
    	holder.rank.setTypeface(runningImmersive);
    	holder.name.setTypeface(runningImmersive);
    	holder.score.setTypeface(runningImmersive);
        
        // TextUtils.isEmpty is true for null or an empty string. In that case the default profile
        // drawable is loaded; otherwise the URL is loaded, with that drawable as the error
        // fallback.
        if (TextUtils.isEmpty(pictureUrl)) {
        	Picasso.with(activity)
        	.load(R.drawable.bugs_profile)
        	.into(holder.profile);
        }
        else {
	        Picasso.with(activity)
			.load(pictureUrl)
			.error(R.drawable.bugs_profile)
			.into(holder.profile);
       }
        
        holder.rank.setText(String.valueOf(rankNumber));
        holder.name.setText(name);
        holder.score.setText(String.valueOf(score));
        
        // An empty id marks a row with no friend to gift, as the layout passes for the player's
        // own row; such a row gets no gift button and no listeners.
        this.friendSnuid = new String(friendSnuid);
        ImageView gift = (ImageView) rootView.findViewById(R.id.leaderboard_item_gift);
        if (this.friendSnuid.length() == 0) {
        	gift.setVisibility(View.GONE);
        }
        else {
	        gift.setVisibility(View.VISIBLE);
	        
	        View.OnClickListener clicked=new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					ShowMFSInviteEvent e = new ShowMFSInviteEvent();
					e.activity = activity;
			        e.mfsType = MFSInviteDialogFragment.MFSType.GIFT;
			        e.surfacingPoint = surfacingPoint;
			        // Read from the item when tapped, not captured from the argument.
			        e.friendSnuid = LeaderboardItem.this.friendSnuid;
			        EventBus.getDefault().post(e);

			        LooneyJNI.playUISoundGroupEvent("Menu", "Click");
				}
	        };
	        
	        gift.setOnClickListener(clicked);
	        holder.profile.setOnClickListener(clicked);
	        
	        // The press effect is added only to rows that can be tapped.
	        UIUtils.setClickEffect(rootView.findViewById(R.id.leaderboard_item_id), true);
        }
		
		return rootView;
	}

}
