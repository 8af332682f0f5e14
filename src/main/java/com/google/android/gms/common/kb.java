package com.google.android.gms.common;

final class kb extends fi {
    kb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
