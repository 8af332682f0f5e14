package com.google.android.gms.common;

final class ls extends fi {
    ls(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
