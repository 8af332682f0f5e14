package com.google.android.gms.common;

final class ld extends fi {
    ld(byte[] bytes) {
        super(bytes);
    }

    @Override // com.google.android.gms.common.fi
    protected byte[] b() {
        return h.a("");
    }
}
