/*
 * Holds a static two-element h array pairing ei and ej instances, created on first use of eh.
 */
package com.google.android.gms.common;

final class eh {
    static final h[] a = {
        new ei(h.a("")),
        new ej(h.a(""))
    };
}
