/*
 * Lists the attribute array for VerticalTabLayout together with the index of each attribute within
 * that array. The indices are meant for reading a styled-attributes array obtained with that
 * array.
 */
package com.welveno.android.verticaltablayout;

public final class R$styleable {
  /**
   * Has no initializer, so it holds 0, the index of the first array entry.
   */
  public static int VerticalTabLayout_indicator_color;

  public static int VerticalTabLayout_indicator_corners = 1;

  public static int VerticalTabLayout_indicator_gravity = 2;

  public static int VerticalTabLayout_indicator_width = 3;

  public static int VerticalTabLayout_tab_height = 4;

  public static int VerticalTabLayout_tab_margin = 5;

  public static int VerticalTabLayout_tab_mode = 6;

  public static int VerticalTabLayout_tab_selected_text_color = 7;

  public static int VerticalTabLayout_tab_text_color = 8;

  /**
   * Each entry's position matches the index field of the same name, for example indicator_width at
   * index 3.
   */
  public static int[] VerticalTabLayout = new int[]{
      0x7f03054c, 0x7f03054d, 0x7f03054e, 0x7f03054f, 0x7f03095c, 
      0x7f03095d, 0x7f03095e, 0x7f03095f, 0x7f030960
    };

  private R$styleable() {

  }
}
