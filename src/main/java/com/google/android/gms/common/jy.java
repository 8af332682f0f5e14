package com.google.android.gms.common;

final class jy extends fi {
    jy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
