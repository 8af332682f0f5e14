/*
 * Holds one store entry's display, pricing and level data, filled from a string-keyed map whose
 * snake_case keys mirror the fields. Every key is optional, and a missing key leaves its field at
 * the Java default of null, 0 or false. A present key must hold the matching boxed type, because
 * each value is cast directly: a wrong type throws ClassCastException, and a null Integer or
 * Boolean throws NullPointerException on unboxing. The fields are package-private, so adapters and
 * fragments in this package read them directly.
 */
package biz.obralin.toonrunner;

import java.util.Map;

public class StorePackage {

    /**
     * Key used to identify the entry. For powerups, StorePowerupsFragment stores the powerup
     * identifier here.
     */
    String packageIdentifier;
    String packageName;

    // the cost of the item if its available for coins
    int coinCost;

    String description;

    // icon file name, used to look up the drawable resource
    String descriptionImage;

    // optional character image
    String characterImage;

    String thumbnailImage;

    // Represents that the user has purchased the package
    boolean purchased;

    // priority to show package in the store
    int storePriority;

    boolean isNew;

    boolean onSale;
    /**
     * Read independently of onSale, so it keeps any value supplied even when onSale is false.
     */
    int onSaleCost;

    // whether the package can only be purchased one time
    boolean oneBuy;
    // the tab the item shows up in
    String storeTab;
    // the subtab in the tab
    String storeSubtab;

    String mtxIdentifier;
    /**
     * Held as a preformatted display string, not a number. StorePowerupsFragment stores the
     * truncated looney_coin price here, for example "1,250".
     */
    String usdCost;

    boolean costInEnergy;

    boolean limitedEdition;

    // whether the player is unable to get this at their current level
    boolean levelLocked;
    /**
     * Set from its own key, separate from levelLocked, so the two flags can differ.
     */
    boolean isLocked;

    // level that unlocks this package
    int unlockAtLevel;

    String levelBannerText;

    boolean canLevelPay;

    /**
     * Android drawable resource id. It stays 0 when the key is absent, which is also what the
     * resource lookup returns for an unknown name.
     */
    int descriptionImageRes;
    int characterImageRes;

    boolean isPowerup;

    /**
     * For powerups, upgradeLevel is the level being bought and currentLevel is the level already
     * owned. The two are equal once the maximum level is reached.
     */
    int upgradeLevel;
    int currentLevel;

    /**
     * An empty map is allowed and yields an entry with every field at its default, as
     * StorePackageOfferDummy relies on.
     */
    public StorePackage(Map<String, Object> objectsToRead) {
        if(objectsToRead.containsKey("package_identifier"))
        {
            this.packageIdentifier = (String)objectsToRead.get("package_identifier");
        }
        if(objectsToRead.containsKey("package_name"))
        {
            this.packageName = (String)objectsToRead.get("package_name");
        }
        if(objectsToRead.containsKey("coin_cost"))
        {
            // The value must be an Integer. For example, coin_cost mapped to 250 gives 250, while
            // a Long or a String would throw on the cast.
            this.coinCost = (Integer)objectsToRead.get("coin_cost");
        }
        if(objectsToRead.containsKey("description"))
        {
            this.description = (String)objectsToRead.get("description");
        }
        if(objectsToRead.containsKey("description_image"))
        {
            this.descriptionImage = (String)objectsToRead.get("description_image");
        }
        if(objectsToRead.containsKey("character_image"))
        {
            this.characterImage = (String)objectsToRead.get("character_image");
        }
        if(objectsToRead.containsKey("thumbnail_image"))
        {
            this.thumbnailImage = (String)objectsToRead.get("thumbnail_image");
        }

        if(objectsToRead.containsKey("purchased"))
        {
            this.purchased = (Boolean)objectsToRead.get("purchased");
        }
        if(objectsToRead.containsKey("store_priority"))
        {
            this.storePriority = (Integer)objectsToRead.get("store_priority");
        }
        if(objectsToRead.containsKey("is_new"))
        {
            this.isNew = (Boolean)objectsToRead.get("is_new");
        }
        if(objectsToRead.containsKey("on_sale"))
        {
            this.onSale = (Boolean)objectsToRead.get("on_sale");
        }
        if(objectsToRead.containsKey("on_sale_cost"))
        {
            this.onSaleCost = (Integer)objectsToRead.get("on_sale_cost");
        }
        if(objectsToRead.containsKey("one_buy"))
        {
            this.oneBuy = (Boolean)objectsToRead.get("one_buy");
        }
        if(objectsToRead.containsKey("store_tab"))
        {
            this.storeTab = (String)objectsToRead.get("store_tab");
        }
        if(objectsToRead.containsKey("store_subtab"))
        {
            this.storeSubtab = (String)objectsToRead.get("store_subtab");
        }
        if(objectsToRead.containsKey("mtx_identifier"))
        {
            this.mtxIdentifier = (String)objectsToRead.get("mtx_identifier");
        }
        if(objectsToRead.containsKey("usd_cost"))
        {
            this.usdCost = (String)objectsToRead.get("usd_cost");
        }

        if(objectsToRead.containsKey("cost_in_energy"))
        {
            this.costInEnergy = (Boolean)objectsToRead.get("cost_in_energy");
        }
        if(objectsToRead.containsKey("limited_edition"))
        {
            this.limitedEdition = (Boolean)objectsToRead.get("limited_edition");
        }
        if(objectsToRead.containsKey("level_locked"))
        {
            this.levelLocked = (Boolean)objectsToRead.get("level_locked");
        }
        if(objectsToRead.containsKey("is_locked"))
        {
            this.isLocked = (Boolean)objectsToRead.get("is_locked");
        }
        if(objectsToRead.containsKey("unlock_at_level"))
        {
            this.unlockAtLevel = (Integer)objectsToRead.get("unlock_at_level");
        }
        if(objectsToRead.containsKey("level_banner_text"))
        {
            this.levelBannerText = (String)objectsToRead.get("level_banner_text");
        }
        if(objectsToRead.containsKey("can_level_pay"))
        {
            this.canLevelPay = (Boolean)objectsToRead.get("can_level_pay");
        }

        if(objectsToRead.containsKey("description_image_res"))
        {
            this.descriptionImageRes = (Integer)objectsToRead.get("description_image_res");
        }
        if(objectsToRead.containsKey("character_image_res"))
        {
            this.characterImageRes = (Integer)objectsToRead.get("character_image_res");
        }

        if(objectsToRead.containsKey("is_powerup"))
        {
            this.isPowerup = (Boolean)objectsToRead.get("is_powerup");
        }
        if(objectsToRead.containsKey("upgrade_level"))
        {
            this.upgradeLevel = (Integer)objectsToRead.get("upgrade_level");
        }
        if(objectsToRead.containsKey("current_level"))
        {
            this.currentLevel = (Integer)objectsToRead.get("current_level");
        }
    }
}
