package biz.obralin.toonrunner;

import android.os.Bundle;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyBaseActivity;
import com.meldelix.looneymod.R;

/**
 * The card collection (Looney Bin), opened from the map with the episode it was opened from (extra episode_source).
 */
public class CardCollectionsActivity extends LooneyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.screen_title)).setText(LooneyLocalization.Translate("menu_looney_bin"));
    }
}
