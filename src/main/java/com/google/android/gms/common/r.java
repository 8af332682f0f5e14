package com.google.android.gms.common;

final class r extends fi {
    r(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
