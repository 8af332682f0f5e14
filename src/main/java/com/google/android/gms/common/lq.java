/*
 * Holds one shared static array of type h with two entries, an lr and an ls, each built from the
 * result of h.a.
 */
package com.google.android.gms.common;

final class lq {
    static final h[] a = {new lr(h.a("")), new ls(h.a(""))};
}
