/*
 * Holds a shared static array of two h values: an lo and an lp, each built from a byte array
 * returned by h.a.
 */
package com.google.android.gms.common;

final class ln {
    static final h[] a = {
            new lo(h.a("")),

            new lp(
                    h.a(""))
    };
}
