package biz.obralin.toonrunner;

/**
 * Sending to friends (message from social): invites and gifts.
 */
public class MFSInviteDialogFragment extends Popup {

    public enum MFSType {
        INVITE_NORMAL,
        INVITE_INCENTIVIZE,
        GIFT
    }
}
