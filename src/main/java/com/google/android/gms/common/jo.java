package com.google.android.gms.common;

final class jo {
  // Entries built from encoded byte strings
  static final h[] a = new h[] {
      new jp(h.a("")),
      new jq(h.a(""))
      };
}
