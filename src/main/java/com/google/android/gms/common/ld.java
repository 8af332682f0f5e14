package com.google.android.gms.common;

final class ld extends fi {
    ld(byte[] bArr) {
        super(bArr);
    }

    @Override // com.google.android.gms.common.fi
    protected byte[] b() {
        return h.a("");
    }
}
