/*
 * Passes its bytes up to fi; b yields whatever h.a returns.
 */
package com.google.android.gms.common;

final class j extends fi {
    j(byte[] pValue) {
        super(pValue);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
