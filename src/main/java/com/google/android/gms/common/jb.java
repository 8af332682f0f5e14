package com.google.android.gms.common;

final class jb extends fi {
    jb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
