package com.google.android.gms.common;

final class jl extends fi {
  jl(byte[] endoded) {
    super(endoded);
  }

  @Override
  protected byte[] b() {
    return h.a("");
  }
}
