/*
 * Builds one list row per StorePackage, reusing a recycled row when the list hands one back, and
 * fills it with the package's icon, name, description and current level. The buy button shows the
 * package's usdCost text. When there is no higher level, it shows a max label and is disabled
 * instead. A click asks EconomyHelper to buy that level, then either posts UpgradePurchasedEvent
 * so listeners can refresh or shows a not-enough-coins toast.
 */
package biz.obralin.toonrunner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.events.UpgradePurchasedEvent;
import com.meldelix.looneymod.R;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The rows of the Powerups tab: each powerup with its level and the coin price of its next level,
 * and a button that buys that level.
 */
public class StoreUpgradeAdapter extends ArrayAdapter<StorePackage> {
    /**
     * The row layout given to the constructor, inflated here for each new row.
     */
    private final int mResource;

    public StoreUpgradeAdapter(Context context, int resource, List<StorePackage> packages) {
        super(context, resource, packages);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is filled again in full, listener included, so nothing from its earlier
        // package stays on it.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        final StorePackage storePackage = getItem(position);
        ((ImageView) row.findViewById(R.id.store_upgrade_icon)).setImageResource(storePackage.descriptionImageRes);
        ((TextView) row.findViewById(R.id.store_upgrade_name)).setText(storePackage.packageName);
        ((TextView) row.findViewById(R.id.store_upgrade_description)).setText(storePackage.description);
        ((TextView) row.findViewById(R.id.store_upgrade_level)).setText(
                LooneyLocalization.Translate("upgrade_level", "level", storePackage.currentLevel));

        // At the highest level the package offers the current level again, which can't be bought.
        boolean maxed = storePackage.upgradeLevel <= storePackage.currentLevel;
        Button buy = (Button) row.findViewById(R.id.store_upgrade_buy_button);
        // For example, upgradeLevel 3 with currentLevel 3 counts as maxed: the button reads the
        // max label and is disabled, so the click handler below gets no clicks.
        buy.setText(maxed ? LooneyLocalization.Translate("upgrade_max") : storePackage.usdCost);
        buy.setEnabled(!maxed);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                if (EconomyHelper.purchaseUpgrade(storePackage.packageIdentifier, storePackage.upgradeLevel)) {
                    EventBus.getDefault().post(new UpgradePurchasedEvent());
                } else {
                    Toast.makeText(getContext(), LooneyLocalization.Translate("not_enough_coins"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return row;
    }
}
