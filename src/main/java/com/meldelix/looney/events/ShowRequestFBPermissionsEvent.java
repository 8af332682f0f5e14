package com.meldelix.looney.events;

import biz.obralin.toonrunner.RequestFBPermissionsDialogFragment;

/**
 * Asks the map to ask again for the Facebook permissions that were declined.
 */
public class ShowRequestFBPermissionsEvent {
    public RequestFBPermissionsDialogFragment.RequestFBPermissionsType requestFBPermissionsType;
    public String surfacingPoint;
}
