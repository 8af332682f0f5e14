package com.google.android.gms.common;

final class jp extends fi {
  jp(byte[] endoded) {
    super(endoded);
  }

  @Override
  protected byte[] b() {
    return h.a("");
  }
}
