/*
 * Shows the shared screen layout with the event card collection's localized title; the layout must
 * hold a TextView with the id screen_title, or the cast fails.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyBaseActivity;
import com.meldelix.looneymod.R;

/**
 * The card collection of the current event.
 */
public class CardCollectionsEventActivity extends LooneyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.screen_title)).setText(LooneyLocalization.Translate("card_collection_event"));
    }
}
