package com.welveno.wallpaper;

/**
 * Menu ids carry type byte 0x10; main_bottom_menu is entry 0.
 */
public final class R$menu {
  public static int main_bottom_menu = 0x7f100000;

  private R$menu() {}
}
