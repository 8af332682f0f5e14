/*
 * Subclass of fi that forwards its constructor bytes to fi and overrides b with a value from h.a.
 */
package com.google.android.gms.common;

final class gk extends fi {
    gk(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
