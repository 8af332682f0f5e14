/*
 * Has the same shape as in: the bytes go to fi, and b() yields h.a of a constant literal.
 */
package com.google.android.gms.common;

final class io extends fi {
    io(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
