/*
 * Holds one static h array with two elements, an hs then an ht, each built from h.a's result.
 */
package com.google.android.gms.common;

final class hr{
  static final h[] a={new hs(h.a("")),new ht(h.a(""))};
}
