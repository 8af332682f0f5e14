package com.meldelix.sdk.mobileads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One targeting value sent with ad requests: a single string or a list of strings.
 */
public class AdTargetingValue {
    private final String mValue;
    private final List<String> mValues;

    public AdTargetingValue(String value) {
        mValue = value;
        mValues = null;
    }

    public AdTargetingValue(List<String> values) {
        mValue = null;
        mValues = new ArrayList<String>(values);
    }

    @Override
    public String toString() {
        return mValues == null ? mValue : TextUtils.join(",", mValues);
    }
}
