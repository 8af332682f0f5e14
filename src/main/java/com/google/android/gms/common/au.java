/*
 * Holds a shared two-element h array, an av and an aw instance, built once at class
 * initialization.
 */
package com.google.android.gms.common;

final class au {
    static final h[] a;

    static {
        a = new h[] {
            new av(h.a("")),
            new aw(h.a(""))
        };
    }
}
