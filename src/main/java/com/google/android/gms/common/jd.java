/*
 * Static two-element h array of a je and a jf, created at class initialization.
 */
package com.google.android.gms.common;

final class jd {

    static final h[] a = new h[]{new je(h.a("")), new jf(h.a(""))};
}
