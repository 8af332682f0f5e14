package com.google.android.gms.common;

final class ev extends fi {
    ev(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
