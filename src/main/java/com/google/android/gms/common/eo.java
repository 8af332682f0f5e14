package com.google.android.gms.common;

final class eo extends fi {
    eo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
