/*
 * Holds a static one-element h array containing a gs built from h.a output.
 */
package com.google.android.gms.common;

final class gr {
    static final h[] a = new h[]{
            new gs(h.a(""))
    };
}
