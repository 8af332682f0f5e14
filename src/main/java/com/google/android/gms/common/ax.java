/*
 * Holds a shared two-element h array, an ay and an az instance, built once at class
 * initialization.
 */
package com.google.android.gms.common;

final class ax {
    static final h[] a = {
        new ay(h.a("")),
        new az(h.a(""))
    };
}
