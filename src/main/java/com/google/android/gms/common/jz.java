/*
 * Holds a fixed two-element h array built from a ka and a kb, each given an h.a value.
 */
package com.google.android.gms.common;

final class jz {

    static final h[] a = new h[]{
            new ka(h.a("")),
            new kb(h.a(""))
    };
}
