package com.google.android.gms.common;

final class gy extends fi {
    gy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
