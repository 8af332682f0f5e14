/*
 * Forwards its constructor bytes to fi, and b returns the byte array h.a gives for a constant
 * string.
 */
package com.google.android.gms.common;

final class ji extends fi {
    ji(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
