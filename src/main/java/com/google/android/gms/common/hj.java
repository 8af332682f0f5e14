package com.google.android.gms.common;

// Fixed set of byte entries built from encoded strings.
final class hj {
    static final h[] a = new h[]{new hk(h.a("")), new hl(h.a(""))};
}
