package com.google.android.gms.common;

final class gn extends fi {
    gn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
