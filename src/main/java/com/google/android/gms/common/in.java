/*
 * Passes its constructor bytes up to fi and overrides b() to return h.a applied to a constant
 * literal.
 */
package com.google.android.gms.common;

final class in extends fi {
    in(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
