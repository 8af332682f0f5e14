package com.google.android.gms.common;

final class az extends fi {
    az(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
