package com.google.android.gms.common;

final class ka extends fi {

    ka(final byte[] frameC) {
        super(frameC);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
