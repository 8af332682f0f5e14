/*
 * Passes its byte array up to fi; b calls h.a on every invocation, without caching.
 */
package com.google.android.gms.common;

final class ea extends fi {
    ea(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
