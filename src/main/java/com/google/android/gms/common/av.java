/*
 * Subclass of fi that forwards its constructor bytes and overrides b to return h.a's result.
 */
package com.google.android.gms.common;

final class av extends fi {
    av(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
