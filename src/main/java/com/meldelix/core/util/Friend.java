package com.meldelix.core.util;

import org.json.JSONObject;

/**
 * One friend on a social network.
 */
public class Friend {
    // The game's own id of the friend, when known
    public String mZid;
    // The friend's id on the social network
    public String mSNUID;
    public String mName;
    // The social network's data of the friend
    public JSONObject mData;

    public Friend(String zid, String snuid) {
        this(zid, snuid, null, null);
    }

    public Friend(String zid, String snuid, String name, JSONObject data) {
        mZid = zid;
        mSNUID = snuid;
        mName = name;
        mData = data;
    }

    @Override
    public String toString() {
        return "Friend " + mSNUID + " " + mName;
    }
}
