/*
 * Exposes a package-visible static array holding one jh and one ji.
 */
package com.google.android.gms.common;

final class jg {

    static final h[] a = new h[]{new jh(h.a("")), new ji(h.a(""))};
}
