/*
 * Holds a static two-element h array, a gm and a gn, each built from h.a output.
 */
package com.google.android.gms.common;

final class gl {
    static final h[] a = new h[]{
            new gm(h.a("")),
            new gn(h.a(""))
    };
}
