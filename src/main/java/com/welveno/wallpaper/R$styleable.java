/*
 * Holds, for each custom view, an array of attribute resource IDs plus int constants giving each
 * attribute's position in that array. A view passes the array to Context.obtainStyledAttributes
 * and reads values from the returned TypedArray by the matching index constant, so each constant
 * must equal its attribute's position in its array.
 */
package com.welveno.wallpaper;

/**
 * Final with a private constructor, so it serves only as a holder of static fields and can be
 * neither subclassed nor instantiated.
 */
public final class R$styleable {
  /**
   * Six attribute IDs; the constants below index them from 0 to 5 in this same order.
   */
  public static int[] CirclePercentView = new int[] {
    2130903726, 2130903883, 2130904892, 2130904949, 2130905250, 2130905372
  };

  public static int CirclePercentView_bigColor = 0x00000000;

  public static int CirclePercentView_centerTextSize = 0x00000001;

  /**
   * Value 2 selects the third entry, so a TypedArray obtained with CirclePercentView returns the
   * percent value at slot 2.
   */
  public static int CirclePercentView_percent = 0x00000002;

  public static int CirclePercentView_radius = 0x00000003;

  public static int CirclePercentView_smallColor = 0x00000004;

  public static int CirclePercentView_stripeWidth = 0x00000005;

  /**
   * Seven entries; CircularProgressView_progress, at index 6, takes the last slot.
   */
  public static int[] CircularProgressView = new int[] {
    2130903656, 2130903658, 2130904932, 2130904933, 2130904934, 2130904935, 2130904936
  };

  public static int CircularProgressView_backColor = 0x00000000;

  public static int CircularProgressView_backWidth = 0x00000001;

  public static int CircularProgressView_progColor = 0x00000002;

  public static int CircularProgressView_progFirstColor = 0x00000003;

  public static int CircularProgressView_progStartColor = 0x00000004;

  public static int CircularProgressView_progWidth = 0x00000005;

  public static int CircularProgressView_progress = 0x00000006;

  /**
   * A single-entry array, so its only valid index is 0.
   */
  public static int[] CustomTabLayout = new int[] {
    2130905419
  };

  public static int CustomTabLayout_tabMargin = 0x00000000;

  /**
   * Indices follow array order; swapping two IDs here without swapping their constants would make
   * a view read one attribute's value as another's.
   */
  public static int[] SmoothCheckBox = new int[] {
    2130904020, 2130904021, 2130904022, 2130904023, 2130904209, 2130905376
  };

  public static int SmoothCheckBox_color_checked = 0x00000000;

  public static int SmoothCheckBox_color_tick = 0x00000001;

  public static int SmoothCheckBox_color_unchecked = 0x00000002;

  public static int SmoothCheckBox_color_unchecked_stroke = 0x00000003;

  public static int SmoothCheckBox_duration = 0x00000004;

  public static int SmoothCheckBox_stroke_width = 0x00000005;

  public static int[] SwitchView = new int[] {
    2130905404, 2130905405
  };

  public static int SwitchView_switch_ball_color = 0x00000000;

  public static int SwitchView_switch_bg_color = 0x00000001;

  /**
   * Nine entries indexed 0 through 8, with tab_text_color in the final slot.
   */
  public static int[] VerticalTabLayout = new int[] {
    2130904396, 2130904397, 2130904398, 2130904399, 2130905436, 2130905437, 
    2130905438, 2130905439, 2130905440
  };

  public static int VerticalTabLayout_indicator_color = 0x00000000;

  public static int VerticalTabLayout_indicator_corners = 0x00000001;

  public static int VerticalTabLayout_indicator_gravity = 0x00000002;

  public static int VerticalTabLayout_indicator_width = 0x00000003;

  public static int VerticalTabLayout_tab_height = 0x00000004;

  public static int VerticalTabLayout_tab_margin = 0x00000005;

  public static int VerticalTabLayout_tab_mode = 0x00000006;

  public static int VerticalTabLayout_tab_selected_text_color = 0x00000007;

  public static int VerticalTabLayout_tab_text_color = 0x00000008;

  /**
   * Thirteen entries whose indices run in hexadecimal from 0x0 to 0xc, so 0x0000000a is slot 10
   * and 0x0000000c is slot 12.
   */
  public static int[] common_BootProgressBarStyle = new int[] {
    2130904025, 2130904026, 2130904027, 2130904028, 2130904029, 2130904030, 
    2130904031, 2130904032, 2130904033, 2130904034, 2130904035, 2130904036, 
    2130904037
  };

  public static int common_BootProgressBarStyle_common_progress_background_color = 0x00000000;

  public static int common_BootProgressBarStyle_common_progress_bottom_margin = 0x00000001;

  public static int common_BootProgressBarStyle_common_progress_height = 0x00000002;

  public static int common_BootProgressBarStyle_common_progress_right_margin = 0x00000003;

  public static int common_BootProgressBarStyle_common_progress_top_margin = 0x00000004;

  public static int common_BootProgressBarStyle_common_progress_touch_color = 0x00000005;

  public static int common_BootProgressBarStyle_common_progress_width = 0x00000006;

  public static int common_BootProgressBarStyle_common_tv_msg_color = 0x00000007;

  public static int common_BootProgressBarStyle_common_tv_msg_text_size = 0x00000008;

  public static int common_BootProgressBarStyle_common_tv_msg_visible = 0x00000009;

  public static int common_BootProgressBarStyle_common_tv_progress_bg = 0x0000000a;

  public static int common_BootProgressBarStyle_common_tv_progress_text_color = 0x0000000b;

  public static int common_BootProgressBarStyle_common_tv_progress_text_size = 0x0000000c;

  /**
   * Blocks construction, since every member is static.
   */
  private R$styleable() {}
}
