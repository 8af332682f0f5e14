package com.google.android.gms.common;

final class iq extends fi {
    iq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
