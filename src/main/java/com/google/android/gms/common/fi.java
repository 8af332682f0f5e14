package com.google.android.gms.common;

// An entry of the certificate tables, made from the bytes it is given.
abstract class fi extends h {
    fi(byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] b();
}
