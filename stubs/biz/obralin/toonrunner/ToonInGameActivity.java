// Stand-in for the native engine's game screen: it shows which level was started (extra
// SELECTED_LEVEL); no game is played.
package biz.obralin.toonrunner;

import android.os.Bundle;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyBaseActivity;
import com.meldelix.looneymod.R;

public class ToonInGameActivity extends LooneyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ToonInGameJNI.sInGame = true;
        int level = getIntent().getIntExtra("SELECTED_LEVEL", 0);
        ((TextView) findViewById(R.id.screen_title)).setText(LooneyLocalization.Translate("level_number", "number", ToonInGameJNI.getLevelOrdinal(level)));
        ((TextView) findViewById(R.id.screen_detail)).setText(String.valueOf(level));
    }

    @Override
    protected void onDestroy() {
        ToonInGameJNI.sInGame = false;
        super.onDestroy();
    }
}
