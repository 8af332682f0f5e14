package com.google.android.gms.common;

final class js extends fi {

    js(final byte[] frame) {
        super(frame);
    }

    @Override
    protected byte[] b() {
        return h.a("");
    }
}
