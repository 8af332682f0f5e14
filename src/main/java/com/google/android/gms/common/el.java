/*
 * Hands its byte array to fi's constructor; b overrides it with h.a's result.
 */
package com.google.android.gms.common;

final class el extends fi {
    el(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
