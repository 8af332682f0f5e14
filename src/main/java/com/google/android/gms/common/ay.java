package com.google.android.gms.common;

final class ay extends fi {
    ay(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
