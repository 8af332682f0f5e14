/*
 * Holds a two-element h array of ec and ed, built once at class initialization.
 */
package com.google.android.gms.common;

final class eb {
    static final h[] a = {
        new ec(h.a("")),
        new ed(h.a(""))
    };
}
