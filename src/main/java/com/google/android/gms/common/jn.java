package com.google.android.gms.common;

final class jn extends fi {
    jn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
