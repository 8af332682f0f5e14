/*
 * Subclass of fi whose constructor passes its bytes straight to fi and whose b() override returns
 * the result of h.a.
 */
package com.google.android.gms.common;

final class lo extends fi {
    lo(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] b() {
        return h.a("");
    }
}
