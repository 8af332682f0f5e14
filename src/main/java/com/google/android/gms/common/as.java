package com.google.android.gms.common;

final class as extends fi {
    as(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
