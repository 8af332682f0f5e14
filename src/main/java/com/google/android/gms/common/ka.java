/*
 * Subclass of fi that passes its bytes to fi and overrides b with the value of h.a.
 */
package com.google.android.gms.common;

final class ka extends fi {

    ka(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
