package biz.obralin.toonrunner;

import android.content.Intent;

import com.meldelix.sdk.economy.EconomyManager;
import com.meldelix.sdk.economy.localstorage.LocalStorage;
import com.meldelix.sdk.economy.model.AccountAdjustmentRecord;
import com.meldelix.sdk.economy.model.Item;
import com.meldelix.sdk.economy.model.Purchase;
import com.meldelix.sdk.economy.model.TransactionRecord;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's side of the economy: powerup upgrade levels and the catalog items that buy them,
 * and activity results for the store front.
 * A powerup's upgrade to a level is the catalog item "upgrade_<powerup>_<level>"; it grants one
 * of the powerup good, and the level reached is the player's balance of that good.
 */
public final class EconomyHelper {
    private static final String COIN_CURRENCY = "looney_coin";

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

    /**
     * Buys the powerup's upgrade to this level with coins: the engine takes the item's coin price and
     * the economy records the transaction that spends them and grants the item's goods. False, with
     * nothing bought, when the catalog has no such item or the player lacks the coins.
     */
    public static boolean purchaseUpgrade(String goodId, int level) {
        Item item = getEconomyItemToBuyGood(goodId, level);
        if (item == null) {
            return false;
        }
        int price = (int) item.getVirtualPrice(COIN_CURRENCY).getPriceAsDouble();
        if (!ToonInGameJNI.spendVirtualCoins(price)) {
            return false;
        }
        long now = System.currentTimeMillis();
        TransactionRecord record = new TransactionRecord(UUID.randomUUID().toString(), now, TransactionRecord.Status.INCURRED,
            (int) (now / 1000), 0, null);
        Purchase purchase = new Purchase(item.getIdentifier());
        purchase.setTransactionIdentifier(record.getTransactionIdentifier());
        record.setPurchase(purchase);
        record.addAdjustment(new AccountAdjustmentRecord(AccountAdjustmentRecord.TYPE_CURRENCY, COIN_CURRENCY, -price));
        for (Map.Entry<String, Integer> good : item.getGoods().entrySet()) {
            record.addAdjustment(new AccountAdjustmentRecord(AccountAdjustmentRecord.TYPE_GOOD, good.getKey(), good.getValue()));
        }
        return LocalStorage.getInstance().addTransactionRecord(record);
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
