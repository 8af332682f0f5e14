/*
 * Subclass of fi used as the first entry of lq.a; it passes its bytes to fi and b() returns h.a's
 * result.
 */
package com.google.android.gms.common;

final class lr extends fi {
    lr(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] b() {
        return h.a("");
    }
}
