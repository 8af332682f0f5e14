/*
 * Declares the map-screen services that popups and menus call: the shared animation controller,
 * the friend progress popup, and navigation to the store, card collection, episode list and
 * wardrobe.
 */
package com.meldelix.looney.map;

import biz.obralin.toonrunner.RequestFBPermissionsDialogFragment;
import biz.obralin.toonrunner.animation.MapAnimationController;

/**
 * What the map screen offers to its popups and menus.
 */
public interface MapActivityInterface {
    MapAnimationController getAnimationController();

    void showLooneyFriendProgressPopup(RequestFBPermissionsDialogFragment.RequestFBPermissionsType requestFBPermissionsType, String source);

    void navigateToStore(int page, int source);

    void navigateToCardCollection(int source);

    void navigateToEpisodeList();

    void navigateToWardrobe(int source);
}
