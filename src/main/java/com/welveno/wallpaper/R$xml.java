package com.welveno.wallpaper;

/**
 * XML resource ids, type byte 0x15 in this build. The values are reassigned by each build.
 */
public final class R$xml {
  public static int backup_descriptor = 0x7f150000;

  public static int csj_file_path = 0x7f150003;

  public static int network_security_config = 0x7f150007;

  public static int wallpaper = 0x7f15000a;

  private R$xml() {}
}
