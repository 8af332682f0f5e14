package com.meldelix.looney.events;

import biz.obralin.toonrunner.RequestFBPermissionsDialogFragment;

/**
 * Asks the map to show the Looney friends' progress popup.
 */
public class ShowLooneyFriendProgressPopupEvent {
    public RequestFBPermissionsDialogFragment.RequestFBPermissionsType requestFBPermissionsType;
    public String surfacingPoint;
}
