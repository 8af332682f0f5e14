package com.google.android.gms.common;

final class v extends fi {
    v(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
