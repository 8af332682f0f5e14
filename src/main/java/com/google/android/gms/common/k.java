package com.google.android.gms.common;

final class k extends fi {

    k(final byte[] frameB) {
        super(frameB);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
