/*
 * Holds a static h array of ef and eg; the reference is final but its slots stay writable.
 */
package com.google.android.gms.common;

final class ee {
    static final h[] a = {
        new ef(h.a("")),
        new eg(h.a(""))
    };
}
