package com.google.android.gms.common;

// Base of the certificate table entries: keeps the bytes an entry is made from.
abstract class h {
    private final byte[] bytes;

    h(byte[] bytes) {
        this.bytes = bytes;
    }

    // The table literals are hidden; a hidden literal gives no bytes here.
    static byte[] a(String s) {
        return new byte[0];
    }
}
