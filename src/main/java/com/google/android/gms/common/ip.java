/*
 * Holds a one-element static h array made of a single iq instance, built once when the class
 * loads.
 */
package com.google.android.gms.common;

final class ip {
    static final h[] a = new h[]{new iq(h.a(""))};
}
