package com.google.android.gms.common;

// Fixed set of byte entries built from encoded strings.
final class hm {
    static final h[] a = new h[]{new hn(h.a("")), new ho(h.a(""))};
}
