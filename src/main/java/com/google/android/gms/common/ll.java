/*
 * Defines a final subclass of fi that passes its constructor bytes to fi and overrides b to return
 * the array from h.a.
 */
package com.google.android.gms.common;

final class ll extends fi {
    ll(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
