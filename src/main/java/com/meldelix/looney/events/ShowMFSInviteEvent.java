package com.meldelix.looney.events;

import android.support.v4.app.FragmentActivity;

import biz.obralin.toonrunner.MFSInviteDialogFragment;

/**
 * Asks the map to open the friend selector (invite or gift) for the activity.
 */
public class ShowMFSInviteEvent {
    public FragmentActivity activity;
    public MFSInviteDialogFragment.MFSType mfsType;
    public String surfacingPoint;
    /** The friend to gift; "" lets the player pick. */
    public String friendSnuid = "";
}
