/*
 * Shows the upgradeable powerups as a list. loadPowerups asks native code for a comma-separated
 * list of powerup ids and finds, for each one, the economy item for its next level. It turns each
 * found item into a StorePackage and binds the whole list to a new StoreUpgradeAdapter.
 * refreshList reruns this load while keeping the scroll position, and it is triggered by
 * UpgradePurchasedEvent. The EventBus registration spans onCreateView to onDestroyView because the
 * handler needs rootView.
 */
package biz.obralin.toonrunner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.meldelix.core.util.Log;
import com.meldelix.looney.events.StoreForceUpgradePurchaseFoundEvent;
import com.meldelix.looney.events.UpgradePurchasedEvent;
import com.meldelix.looneymod.R;
import com.meldelix.sdk.economy.EconomyManager;
import com.meldelix.sdk.economy.model.Item;

import de.greenrobot.event.EventBus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class StorePowerupsFragment extends Fragment {
    /**
     * Inflated layout holding the list. It is null outside the view's lifetime.
     */
    View rootView;

    private void loadPowerups() {
        // While the economy has not started, only a warning is logged and the list keeps whatever
        // adapter it already had.
        if (!EconomyManager.getSharedManager().hasStarted()) {
            Log.w("StoreUpgradeActivity", "Upgrade store unable to fill store because EconomyManager has not started.");
        } else {
            String powerupsString = ToonInGameJNI.getAvailablePowerups();
            // Splitting on commas with surrounding whitespace trims the ids, for example "speed ,
            // magnet,shield" becomes speed, magnet and shield.
            ArrayList<String> availablePowerups = new ArrayList<>(Arrays.asList(powerupsString.split("\\s*,\\s*")));

            ArrayList<StorePackage> storePackages = new ArrayList<StorePackage>();

            for (int i = 0; i < availablePowerups.size(); i++) {
                Map<String, Object> packageData = new HashMap<>();
                String powerupIdentifier = availablePowerups.get(i);
                int currentUpgradeLevel = EconomyHelper.getCurrentUpgradeLevel(powerupIdentifier);
                // Targets the next level, capped at the maximum. With current 2 and max 5 the
                // level bought is 3, and a maxed powerup at 5 still looks up its level 5 item.
                int buyingLevel =
                        currentUpgradeLevel < EconomyHelper.getMaxUpgradeLevel(powerupIdentifier)
                                ? currentUpgradeLevel + 1
                                : currentUpgradeLevel;
                // A null item means the level has no economy entry, so that powerup is left out of
                // the list.
                Item item = EconomyHelper.getEconomyItemToBuyGood(powerupIdentifier, buyingLevel);
                //if a powerup has not been set up for the next level, don't show it.
                if (item != null) {
                    String descriptionImage = EconomyHelper.parseIconFileNameFromUserData(item.getXData());
                    packageData.put("description_image", descriptionImage);
                    // Resolves the icon name to a drawable id within the app's resource package,
                    // taken from a known drawable. An unknown name gives 0.
                    packageData.put("description_image_res", getResources().getIdentifier(descriptionImage, "drawable", getResources().getResourcePackageName(R.drawable.bar_bugs)));

                    double usdCostDouble = item.getVirtualPrice("looney_coin").getPriceAsDouble();
                    // Truncates rather than rounds, then formats with the default locale, so
                    // 1250.75 becomes 1250 and displays as "1,250" in English locales.
                    int intCost = (int)usdCostDouble;
                    NumberFormat formatter = NumberFormat.getInstance();
                    String usdCost = formatter.format(intCost);

                    packageData.put("description", item.getDescription());
                    packageData.put("usd_cost", usdCost);
                    packageData.put("package_name", item.getName());
                    packageData.put("is_powerup", true);
                    packageData.put("upgrade_level", buyingLevel);
                    packageData.put("current_level", currentUpgradeLevel);
                    packageData.put("package_identifier", powerupIdentifier);

                    storePackages.add(new StorePackage(packageData));
                }
            }

            // A fresh adapter is built on every load, which resets the list position and is why
            // refreshList restores it.
            StoreUpgradeAdapter adapter = new StoreUpgradeAdapter(this.getActivity(), R.layout.store_upgrade_product_cell, storePackages);
            ListView storeListView  = (ListView) rootView.findViewById(R.id.store_upgrade_list_view);
            storeListView.setAdapter(adapter);
        }
    }

    public void refreshList() {
        ListView storeListView  = (ListView) rootView.findViewById(R.id.store_upgrade_list_view);
        // Save the scroll position so it can be restored after re-populating the list.
        int index = storeListView.getFirstVisiblePosition();
        // The pixel offset of the first visible row, so a row that is partly scrolled is restored
        // to the same spot rather than snapped to the top.
        int top = 0;
        if (storeListView.getChildCount() > 0) {
            View v = storeListView.getChildAt(0);
            top = (v == null) ? 0 : (v.getTop() );
        }
        loadPowerups();
        // Must run after loadPowerups, because setting the new adapter there resets the scroll
        // position.
        storeListView.setSelectionFromTop(index, top);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle data) {
        rootView = inflater.inflate(R.layout.store_upgrade, group, false);
        loadPowerups();
        // Registered only after rootView exists, since the event handler rebuilds the list inside
        // it.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        rootView = null;
        super.onDestroyView();
    }

    public void onEventMainThread(UpgradePurchasedEvent event) {
        // isAdded skips events arriving while the fragment is detached. Once refreshed, it posts
        // StoreForceUpgradePurchaseFoundEvent with a null payload.
        if (isAdded()) {
            refreshList();
            EventBus.getDefault().post(new StoreForceUpgradePurchaseFoundEvent(null));
        }
    }
}
