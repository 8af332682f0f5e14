package com.google.android.gms.common;

final class eg extends fi {
    eg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
