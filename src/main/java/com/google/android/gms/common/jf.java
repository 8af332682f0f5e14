package com.google.android.gms.common;

final class jf extends fi {
    jf(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
