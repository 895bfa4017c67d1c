package com.welveno.wallpaper;

/**
 * Style ids, type byte 0x0d in this build. A dot in a style name becomes an underscore in its
 * field name.
 */
public final class R$style {
  public static int ADDialogStyle = 0x7f0d01fb;

  public static int ActivityTheme = 0x7f0d01ff;

  public static int Animation = 0x7f0d0204;

  public static int AppTheme = 0x7f0d020e;

  /**
   * AppTheme_Main is the style named AppTheme.Main. It is a separate entry from AppTheme and has
   * its own id.
   */
  public static int AppTheme_Main = 0x7f0d020f;

  public static int AppTheme_Translucent = 0x7f0d0210;

  public static int CommonDialog = 0x7f0d032f;

  public static int CustomTranslucentActivityTheme = 0x7f0d0331;

  public static int Dialog_FullScreen = 0x7f0d0333;

  public static int FullscreenTheme = 0x7f0d0349;

  public static int MyDialogAnimationCenter = 0x7f0d0361;

  public static int MyDialogBottomAnimationCenter = 0x7f0d0362;

  public static int MyDialogStyle = 0x7f0d0363;

  public static int MyLoadingDialogStyle = 0x7f0d0364;

  public static int MyProgressBar = 0x7f0d0365;

  public static int NewADDialogStyle = 0x7f0d0366;

  public static int PopUpDialog = 0x7f0d0377;

  public static int PopWindowAnimStyle = 0x7f0d0378;

  public static int RemoveRedDialog = 0x7f0d039a;

  public static int Theme_Step = 0x7f0d04d2;

  public static int Theme_Step_AppBarOverlay = 0x7f0d04d3;

  public static int Theme_Step_NoActionBar = 0x7f0d04d4;

  public static int Theme_Step_PopupOverlay = 0x7f0d04d5;

  public static int common_dialog = 0x7f0d06ca;

  public static int def_switch_view = 0x7f0d06cd;

  private R$style() {}
}
