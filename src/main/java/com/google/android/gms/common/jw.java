/*
 * Holds a fixed two-element h array built from a jx and a jy, each given an h.a value.
 */
package com.google.android.gms.common;

final class jw {

    static final h[] a = new h[]{
            new jx(h.a("")),
            new jy(h.a(""))
    };
}
