/*
 * Passes the given bytes to fi unchanged and supplies b() from a call to h.a.
 */
package com.google.android.gms.common;

final class jl extends fi {
  jl(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] b() {
    return h.a("");
  }
}
