package com.google.android.gms.common;

final class ej extends fi {
    ej(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
