/*
 * Subclass of fi that hands its constructor bytes to fi and overrides b() with a value from h.a.
 */
package com.google.android.gms.common;

final class hi extends fi {
    hi(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
