/*
 * Holds a fixed two-element h array built from a ju and a jv, each given an h.a value.
 */
package com.google.android.gms.common;

final class jt {

    static final h[] a = new h[]{
            new ju(h.a("")),
            new jv(h.a(""))
    };
}
