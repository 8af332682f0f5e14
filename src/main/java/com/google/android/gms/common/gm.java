package com.google.android.gms.common;

final class gm extends fi {
    gm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
