/*
 * Holds a two-element static h array in fixed order, an is instance then an it instance, built
 * when the class loads.
 */
package com.google.android.gms.common;

final class ir {
    static final h[] a = new h[]{new is(h.a("")), new it(h.a(""))};
}
