/*
 * Popup whose view comes from the last-episode layout; its one button dismisses the popup and
 * plays the menu click sound.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.looneymod.R;

public class LastEpisodePopup extends Popup {
	/**
	 * Becomes true the first time any instance inflates its view and is never set back to false in
	 * this class.
	 */
	public static boolean isInflated = false;
	
	public static LastEpisodePopup newInstance() {
		LastEpisodePopup instance = new LastEpisodePopup();
		return instance;
	}
	
	private void setupListeners() {
		rootView.findViewById(R.id.last_episode_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LastEpisodePopup.this.dismiss();
				LooneyJNI.playUISoundGroupEvent("Menu", "Click");
			}
		});
    }
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        rootView = inflater.inflate(R.layout.last_episode_popup, container);
        if (rootView != null) {
        	// Listeners are attached only after a successful inflate, because setupListeners looks
        	// the button up in rootView.
        	setupListeners();
        	isInflated = true;
        }
		return rootView;
	}
    
}
