package com.google.android.gms.common;

final class jr {
  // Entries built from encoded byte strings
  static final h[] a = new h[] {
      new js(h.a(""))
      };
}
