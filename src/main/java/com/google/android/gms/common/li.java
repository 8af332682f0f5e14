package com.google.android.gms.common;

final class li extends fi {
    li(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
