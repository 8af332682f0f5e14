/*
 * Subclass of fi that hands its constructor bytes to fi and overrides b to return h.a of a fixed
 * string.
 */
package com.google.android.gms.common;

final class eu extends fi {
    eu(byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
