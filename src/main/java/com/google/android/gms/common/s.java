/*
 * Extends fi: the constructor passes its bytes to fi, and b() returns h.a("").
 */
package com.google.android.gms.common;

final class s extends fi {
    s(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
