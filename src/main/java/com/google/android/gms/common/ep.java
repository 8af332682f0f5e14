package com.google.android.gms.common;

final class ep extends fi {
    ep(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
