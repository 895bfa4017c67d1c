/*
 * Holds integer resource ids for three color resources in a class that cannot be instantiated.
 */
package com.welveno.android.verticaltablayout;

public final class R$color {
  public static int color_333333 = 0x7f05010a;
  public static int color_428E1E = 0x7f05010c;
  public static int color_666666 = 0x7f050111;

  private R$color() {

  }
}
