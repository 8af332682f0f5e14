/*
 * Holds one static, fixed array of two h entries: first an eu, then an ev.
 */
package com.google.android.gms.common;

final class et {
    static final h[] a = {new eu(h.a("")), new ev(h.a(""))};
}
