package com.google.android.gms.common;

final class jv extends fi {
    jv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
