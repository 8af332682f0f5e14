/*
 * Holds a static two-element h array: a u and a v, each built from h.a("").
 */
package com.google.android.gms.common;

final class t {
    static final h[] a = new h[]{new u(h.a("")), new v(h.a(""))};
}
