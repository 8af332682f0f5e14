package com.google.android.gms.common;

final class ed extends fi {
    ed(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
