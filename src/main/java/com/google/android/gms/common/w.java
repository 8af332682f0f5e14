/*
 * Holds a static two-element h array: an x and a y, each built from h.a("").
 */
package com.google.android.gms.common;

final class w {
    static final h[] a = new h[]{new x(h.a("")), new y(h.a(""))};
}
