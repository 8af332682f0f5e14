package com.google.android.gms.common;

final class hi extends fi {
    hi(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
