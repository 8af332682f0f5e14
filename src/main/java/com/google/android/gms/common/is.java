/*
 * Works like in and io: the constructor bytes go to fi, and b() returns h.a of a constant literal.
 */
package com.google.android.gms.common;

final class is extends fi {
    is(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
