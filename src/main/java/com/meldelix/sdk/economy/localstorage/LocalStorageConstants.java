package com.meldelix.sdk.economy.localstorage;

/**
 * Where the economy keeps its local data.
 */
interface LocalStorageConstants {
    String CATALOG_ASSET = "economy/catalog.json";
}
