/*
 * Subclass of fi built the same way as lo: it passes its bytes to fi and b() returns h.a's result.
 */
package com.google.android.gms.common;

final class lp extends fi {
    lp(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] b() {
        return h.a("");
    }
}
