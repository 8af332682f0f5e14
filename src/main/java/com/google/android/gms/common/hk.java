package com.google.android.gms.common;

final class hk extends fi {
    hk(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
