/*
 * Holds a static h array of el, a subclass of fi, and em.
 */
package com.google.android.gms.common;

final class ek {
    static final h[] a = {
        new el(h.a("")),
        new em(h.a(""))
    };
}
