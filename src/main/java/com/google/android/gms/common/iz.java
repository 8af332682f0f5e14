/*
 * Same shape: the bytes go to fi's constructor, and b returns h.a's result.
 */
package com.google.android.gms.common;

final class iz extends fi {
    iz(byte[] pValue) {
        super(pValue);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
