package biz.obralin.toonrunner;

import android.content.Intent;

import com.meldelix.sdk.economy.EconomyManager;
import com.meldelix.sdk.economy.localstorage.LocalStorage;
import com.meldelix.sdk.economy.model.Item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's side of the economy: powerup upgrade levels and the catalog items that buy them,
 * and activity results for the store front.
 * A powerup's upgrade to a level is the catalog item "upgrade_<powerup>_<level>"; it grants one
 * of the powerup good, and the level reached is the player's balance of that good.
 */
public final class EconomyHelper {
    private EconomyHelper() {
    }

    public static int getCurrentUpgradeLevel(String goodId) {
        return LocalStorage.getInstance().getBalance(goodId);
    }

    /** The highest level the catalog sells for this powerup. */
    public static int getMaxUpgradeLevel(String goodId) {
        int level = 0;
        while (getEconomyItemToBuyGood(goodId, level + 1) != null) {
            level++;
        }
        return level;
    }

    /** The item that upgrades the powerup to this level, or null if the catalog has none. */
    public static Item getEconomyItemToBuyGood(String goodId, int level) {
        return LocalStorage.getInstance().getCatalog().getItemByIdentifier("upgrade_" + goodId + "_" + level);
    }

    /** The icon's drawable name from an item's extra data ({"icon": name}); "" when it has none. */
    public static String parseIconFileNameFromUserData(String xData) {
        if (xData == null) {
            return "";
        }
        try {
            return new JSONObject(xData).optString("icon");
        } catch (JSONException e) {
            return "";
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        EconomyManager.getSharedManager().handleActivityResult(requestCode, resultCode, data);
    }
}
