package com.google.android.gms.common;

final class jc extends fi {
    jc(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
