package biz.obralin.toonrunner;

import java.util.HashMap;

/**
 * Placeholder list item that carries no package data.
 */
public class StorePackageOfferDummy extends StorePackage {
    /**
     * Empty map, so every field keeps its default value.
     */
    protected StorePackageOfferDummy() {
        super(new HashMap<String, Object>());
    }
}
