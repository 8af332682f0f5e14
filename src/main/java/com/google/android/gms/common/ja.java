/*
 * Holds a static two-element h array that is built when ja initializes.
 */
package com.google.android.gms.common;

final class ja {

    static final h[] a = new h[]{new jb(h.a("")), new jc(h.a(""))};
}
