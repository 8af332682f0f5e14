/*
 * Subclass of fi that passes its bytes to fi and overrides b with the value of h.a.
 */
package com.google.android.gms.common;

final class js extends fi {

    js(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
