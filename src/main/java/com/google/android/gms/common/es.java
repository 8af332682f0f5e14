package com.google.android.gms.common;

/**
 * Subclass of fi that hands its constructor bytes to fi and overrides b to return h.a of a fixed
 * string.
 */
final class es extends fi {
    es(byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
