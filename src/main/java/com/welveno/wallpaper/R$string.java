package com.welveno.wallpaper;

/**
 * String resource ids, type byte 0x0c in this build. The same rules apply as for the other tables:
 * the fields are not constants, and the values can change with every build.
 */
public final class R$string {
  public static int agreement_dialog_content = 0x7f0c00cf;

  public static int agreement_dialog_context = 0x7f0c00d0;

  /**
   * Suffixes sort as text, not as numbers. agreement_dialog_context10 (0x7f0c00d1) comes before
   * agreement_dialog_context2 (0x7f0c00d8), and login_dialog_context10 sits between context1 and
   * context2. Walking ids in numeric order does not visit the suffixes 1, 2, 3 in turn, so list
   * the fields by name.
   */
  public static int agreement_dialog_context10 = 0x7f0c00d1;

  public static int agreement_dialog_context11 = 0x7f0c00d2;

  public static int agreement_dialog_context12 = 0x7f0c00d3;

  public static int agreement_dialog_context13 = 0x7f0c00d4;

  public static int agreement_dialog_context14 = 0x7f0c00d5;

  public static int agreement_dialog_context15 = 0x7f0c00d6;

  public static int agreement_dialog_context16 = 0x7f0c00d7;

  public static int agreement_dialog_context2 = 0x7f0c00d8;

  public static int agreement_dialog_context3 = 0x7f0c00d9;

  public static int agreement_dialog_context4 = 0x7f0c00da;

  public static int agreement_dialog_context5 = 0x7f0c00db;

  public static int agreement_dialog_context6 = 0x7f0c00dc;

  public static int agreement_dialog_context7 = 0x7f0c00dd;

  public static int agreement_dialog_context8 = 0x7f0c00de;

  public static int agreement_dialog_context9 = 0x7f0c00df;

  public static int agreement_dialog_title = 0x7f0c00e1;

  public static int agreement_dialog_title2 = 0x7f0c00e2;

  public static int agreement_dialog_title3 = 0x7f0c00e3;

  public static int agreement_not = 0x7f0c00ea;

  public static int app_name = 0x7f0c00ef;

  public static int dialog_privacy_content = 0x7f0c0143;

  public static int first_fragment_label = 0x7f0c0154;

  public static int head_browse_1 = 0x7f0c015e;

  public static int head_browse_2 = 0x7f0c015f;

  public static int hello_blank_fragment = 0x7f0c0161;

  public static int hello_first_fragment = 0x7f0c0162;

  public static int hello_second_fragment = 0x7f0c0163;

  public static int loading_txt = 0x7f0c01a6;

  public static int login_dialog_context1 = 0x7f0c01a7;

  public static int login_dialog_context10 = 0x7f0c01a8;

  public static int login_dialog_context2 = 0x7f0c01a9;

  public static int login_dialog_context3 = 0x7f0c01aa;

  public static int login_dialog_context4 = 0x7f0c01ab;

  public static int login_dialog_context5 = 0x7f0c01ac;

  public static int login_dialog_context6 = 0x7f0c01ad;

  public static int login_dialog_context7 = 0x7f0c01ae;

  public static int login_dialog_context8 = 0x7f0c01af;

  public static int login_dialog_context9 = 0x7f0c01b0;

  public static int login_title = 0x7f0c01b1;

  public static int next = 0x7f0c021b;

  public static int null_data_network = 0x7f0c0220;

  public static int null_data_txt = 0x7f0c0221;

  public static int permission_text_fix_tip = 0x7f0c0229;

  public static int permission_text_write_settings_tip = 0x7f0c022a;

  public static int previous = 0x7f0c0244;

  public static int second_fragment_label = 0x7f0c0259;

  public static int share_dialog_1 = 0x7f0c025e;

  public static int title_activity_edit_user_info = 0x7f0c02a6;

  public static int video_browse_1 = 0x7f0c02e0;

  public static int video_browse_2 = 0x7f0c02e1;

  public static int video_browse_3 = 0x7f0c02e2;

  public static int video_browse_4 = 0x7f0c02e3;

  public static int video_browse_5 = 0x7f0c02e4;

  public static int video_browse_6 = 0x7f0c02e5;

  private R$string() {}
}
