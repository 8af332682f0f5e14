package com.google.android.gms.common;

final class at extends fi {
    at(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
