/*
 * Forwards constructor bytes to fi and overrides b to return h.a's result.
 */
package com.google.android.gms.common;

final class iy extends fi {
    iy(byte[] pValue) {
        super(pValue);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
