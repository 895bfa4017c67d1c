/*
 * Holds integer resource ids for five named ids; the private constructor prevents instantiation.
 */
package com.welveno.android.verticaltablayout;

public final class R$id {
  public static int fill = 0x7f0802a0;
  public static int fixed = 0x7f0802aa;
  public static int left = 0x7f080660;
  public static int right = 0x7f0809dc;
  public static int scrollable = 0x7f080a18;

  private R$id() {

  }
}
