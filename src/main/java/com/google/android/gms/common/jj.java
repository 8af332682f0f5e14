/*
 * Holds one shared static array of two h instances, a jk and a jl, each built from h.a's bytes.
 */
package com.google.android.gms.common;

final class jj {
    static final h[] a = new h[]{new jk(h.a("")), new jl(h.a(""))};
}
