package com.google.android.gms.common;

final class lj extends fi {
    lj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
