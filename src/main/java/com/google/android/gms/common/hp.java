/*
 * Holds one static h array with a single element, an hq built from the bytes h.a returns.
 */
package com.google.android.gms.common;

final class hp{
  static final h[] a={new hq(h.a(""))};
}
