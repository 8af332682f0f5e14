package com.google.android.gms.common;

final class ei extends fi {
    ei(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
