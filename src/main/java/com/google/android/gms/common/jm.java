package com.google.android.gms.common;

final class jm {
  // Entries built from encoded byte strings
  static final h[] a = new h[] {
      new jn(h.a(""))
      };
}
