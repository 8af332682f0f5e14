/*
 * Passes its byte array to fi's constructor; b returns h.a's result instead.
 */
package com.google.android.gms.common;

final class dz extends fi {
    dz(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
