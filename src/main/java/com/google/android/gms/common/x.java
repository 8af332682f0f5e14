/*
 * Extends fi: the constructor hands its bytes to fi, and b() returns h.a("").
 */
package com.google.android.gms.common;

final class x extends fi {
    x(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
