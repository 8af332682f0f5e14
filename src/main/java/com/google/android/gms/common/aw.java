/*
 * Subclass of fi that forwards its constructor bytes and overrides b to return h.a's result.
 */
package com.google.android.gms.common;

final class aw extends fi {
    aw(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
