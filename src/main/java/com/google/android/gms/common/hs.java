/*
 * Subclass of fi, stored in hr's h array, that overrides b() to return the result of h.a.
 */
package com.google.android.gms.common;

final class hs extends fi{
  hs(byte[] bytes){
    super(bytes);
  }
  @Override
  protected byte[] b(){
    return h.a("");
  }
}
