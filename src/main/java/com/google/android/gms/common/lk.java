/*
 * Holds a shared static array of two h values: an ll and an lm, both fi subclasses, each built
 * from a byte array returned by h.a.
 */
package com.google.android.gms.common;

final class lk {
    static final h[] a = {
            new ll(h.a("")),

            new lm(
                    h.a(""))
    };
}
