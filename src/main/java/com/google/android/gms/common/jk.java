/*
 * Hands its constructor bytes to fi and answers b with the byte array h.a returns for a constant
 * string.
 */
package com.google.android.gms.common;

final class jk extends fi {
    jk(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
