package com.google.android.gms.common;

final class jq extends fi {
  jq(byte[] endoded) {
    super(endoded);
  }

  @Override
  protected byte[] b() {
    return h.a("");
  }
}
