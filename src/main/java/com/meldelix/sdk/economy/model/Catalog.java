/*
 * Parses the bundled catalog JSON into Item objects held in one in-memory list in file order, and
 * offers linear lookups by identifier, by SKU, and by SKU with variant code. Each lookup returns
 * the first match or null, so duplicate identifiers or SKUs resolve to the earliest entry. Virtual
 * prices become Price objects marked as not real money. A real_price string becomes a real-money
 * Price that carries only localized text, until LocalStorage replaces it with the provider's
 * prices.
 */
package com.meldelix.sdk.economy.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The items the economy sells, read from the catalog file shipped with the app:
 * {"items": [{"identifier", "name", "description", "sku", "variant_code", "real_price", "x_data": {...},
 * "virtual_prices": {currency: amount}, "goods": {good: quantity}}]}; all but identifier are optional.
 */
public class Catalog {
    /**
     * getItems returns this list itself, and LocalStorage changes these Item objects in place.
     */
    private final List<Item> mItems = new ArrayList<Item>();

    /**
     * An empty catalog: getItems gives an empty list and every lookup returns null.
     */
    public Catalog() {
    }

    public Catalog(String json) throws JSONException {
        // Throws JSONException when the root has no items array or an item has no identifier; the
        // constructor then fails, so no partly filled catalog is returned.
        JSONArray items = new JSONObject(json).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Map<String, Price> virtualPrices = new HashMap<String, Price>();
            JSONObject prices = item.has("virtual_prices") ? item.getJSONObject("virtual_prices") : new JSONObject();
            for (Iterator<String> it = prices.keys(); it.hasNext(); ) {
                String currency = it.next();
                // Amounts are read as doubles; for example, {"coins": 50} gives Price(50.0,
                // "coins", false, null).
                virtualPrices.put(currency, new Price(prices.getDouble(currency), currency, false, null));
            }
            Map<String, Integer> goods = new HashMap<String, Integer>();
            JSONObject grants = item.has("goods") ? item.getJSONObject("goods") : new JSONObject();
            for (Iterator<String> it = grants.keys(); it.hasNext(); ) {
                String good = it.next();
                // Goods map a good's identifier to the quantity granted;
                // BaseStoreFront.createPurchase turns each entry into a good adjustment.
                goods.put(good, grants.getInt(good));
            }
            // optString with a null fallback gives null for absent fields, so
            // isRealPurchaseAvailable and the SKU lookups treat a missing SKU as null.
            String realPrice = item.optString("real_price", null);
            // x_data is kept as its JSON text; a value that is not a JSON object reads as absent.
            JSONObject xData = item.optJSONObject("x_data");
            mItems.add(new Item(item.getString("identifier"), item.optString("name", null), item.optString("description", null),
                item.optString("sku", null), item.optString("variant_code", null), xData != null ? xData.toString() : null,
                virtualPrices, realPrice != null ? new Price(0, null, true, realPrice) : null, goods));
        }
    }

    public List<Item> getItems() {
        return mItems;
    }

    public Item getItemByIdentifier(String identifier) {
        for (Item item : mItems) {
            if (item.getIdentifier().equals(identifier)) {
                return item;
            }
        }
        return null;
    }

    public Item getItemBySku(String sku) {
        for (Item item : mItems) {
            // Checking sku for null makes a null argument match nothing, not even items that have
            // no SKU.
            if (sku != null && sku.equals(item.getSku())) {
                return item;
            }
        }
        return null;
    }

    public Item getItemBySkuAndVariantCode(String sku, String variantCode) {
        for (Item item : mItems) {
            // Both the SKU and the variant code must match, and the first such item in file order
            // wins.
            if (sku != null && sku.equals(item.getSku()) && variantCode.equals(item.getVariantCode())) {
                return item;
            }
        }
        return null;
    }
}
