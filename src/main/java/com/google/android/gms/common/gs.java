/*
 * Subclass of fi, placed in gr's array, that forwards its bytes to fi and overrides b.
 */
package com.google.android.gms.common;

final class gs extends fi {
    gs(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
