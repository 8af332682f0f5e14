package biz.obralin.toonrunner;

import android.os.Bundle;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyBaseActivity;
import com.meldelix.looneymod.R;

/**
 * The wardrobe, opened from the map with extra episode_source. With the forced-flow tutorial set, it opens in its tutorial step.
 */
public class CostumeActivity extends LooneyBaseActivity {

    private static boolean sForceFlowTutorial = false;

    public static void setForceFlowTutorial(boolean forceFlowTutorial) {
        sForceFlowTutorial = forceFlowTutorial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.screen_title)).setText(LooneyLocalization.Translate("costume_wardrobe"));
        if (sForceFlowTutorial) {
            ((TextView) findViewById(R.id.screen_detail)).setText(LooneyLocalization.Translate("costume_tutorial"));
        }
    }
}
