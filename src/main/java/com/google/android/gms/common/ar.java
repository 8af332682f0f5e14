/*
 * Holds a shared two-element h array, an as and an at instance, built once at class
 * initialization.
 */
package com.google.android.gms.common;

final class ar {
    static final h[] a;

    static {
        a = new h[] {
            new as(h.a("")),
            new at(h.a(""))
        };
    }
}
