/*
 * Holds integer resource ids for nine attributes; the same values, in the same order, make up
 * R$styleable.VerticalTabLayout.
 */
package com.welveno.android.verticaltablayout;

public final class R$attr {
  public static int indicator_color = 0x7f03054c;
  public static int indicator_corners = 0x7f03054d;
  public static int indicator_gravity = 0x7f03054e;
  public static int indicator_width = 0x7f03054f;
  public static int tab_height = 0x7f03095c;
  public static int tab_margin = 0x7f03095d;
  public static int tab_mode = 0x7f03095e;
  public static int tab_selected_text_color = 0x7f03095f;
  public static int tab_text_color = 0x7f030960;

  private R$attr() {

  }
}
