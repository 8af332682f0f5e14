package com.google.android.gms.common;

final class ju extends fi {
    ju(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
