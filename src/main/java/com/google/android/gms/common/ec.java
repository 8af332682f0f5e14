package com.google.android.gms.common;

final class ec extends fi {
    ec(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
