package com.google.android.gms.common;

final class je extends fi {
    je(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
