package com.google.android.gms.common;

final class hq extends fi {
    hq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
