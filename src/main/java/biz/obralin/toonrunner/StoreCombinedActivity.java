package biz.obralin.toonrunner;

import android.os.Bundle;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyBaseActivity;
import com.meldelix.looneymod.R;

/**
 * The store, opened with extras store_page (the tab to show), store_source and episode_source. Its tabs come with the store's own screens.
 */
public class StoreCombinedActivity extends LooneyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.screen_title)).setText(LooneyLocalization.Translate("menu_store"));
    }
}
