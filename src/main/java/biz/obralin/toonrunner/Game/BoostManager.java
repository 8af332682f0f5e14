package biz.obralin.toonrunner.Game;

import java.util.ArrayList;
import java.util.List;

/**
 * The boosts the player chose for the next run. They are used up when the level starts.
 */
public class BoostManager {
    private static final BoostManager sInstance = new BoostManager();
    private final List<String> mSelectedBoosts = new ArrayList<String>();

    public static BoostManager getInstance() {
        return sInstance;
    }

    public void onLevelStart() {
        mSelectedBoosts.clear();
    }
}
