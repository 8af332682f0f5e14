/*
 * Passes its constructor bytes to fi and overrides b to return h.a applied to a constant string.
 */
package com.google.android.gms.common;

final class jh extends fi {
    jh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
