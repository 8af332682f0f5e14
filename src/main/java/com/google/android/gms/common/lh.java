/*
 * Holds a shared static array of two h values: an li and an lj, each built from a byte array
 * returned by h.a.
 */
package com.google.android.gms.common;

final class lh {
    static final h[] a = {
            new li(h.a("")),

            new lj(
                    h.a(""))
    };
}
