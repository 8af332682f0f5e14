package com.google.android.gms.common;

final class u extends fi {
    u(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
