/*
 * Holds one static, fixed array of two h entries: first an eo, then an ep.
 */
package com.google.android.gms.common;

final class en {
    static final h[] a = {new eo(h.a("")), new ep(h.a(""))};
}
