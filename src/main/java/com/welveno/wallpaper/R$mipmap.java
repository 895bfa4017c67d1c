package com.welveno.wallpaper;

/**
 * Table of mipmap resource ids for this package, produced by the resource build. The fields are
 * not final, so they are not compile-time constants: they cannot be used as switch case labels or
 * annotation values, and branching on them needs if/else. Every resource build may assign new
 * values, so numbers read from here must not be kept in preferences, databases or anything else
 * that outlives the installed build. Store the resource name instead and look the id up again.
 */
public final class R$mipmap {
  /**
   * Each id packs three parts. 0x7f is the application package, 0x11 is the mipmap type in this
   * build, and the low 16 bits are the entry index. This field has entry index 0x0000.
   */
  public static int bg_btn_agree = 0x7f110000;

  public static int bg_character = 0x7f110001;

  /**
   * Entry indices in this class are not contiguous. bg_character is 0x7f110001, but this field is
   * 0x7f110003. Adding 1 to an id does not reliably give the next named resource, so always
   * reference the field by name.
   */
  public static int bg_compliment_detail = 0x7f110003;

  public static int bg_day_title = 0x7f110005;

  public static int bg_day_title_selected = 0x7f110006;

  public static int bg_dg_agreement = 0x7f110007;

  public static int bg_edit_user_info_top = 0x7f110008;

  public static int bg_home_search = 0x7f11000e;

  public static int bg_home_top = 0x7f11000f;

  public static int bg_image_size = 0x7f110010;

  public static int bg_indicator_tab = 0x7f110013;

  public static int bg_login = 0x7f110014;

  public static int bg_main = 0x7f110015;

  public static int bg_set_wallpaper = 0x7f110019;

  public static int bg_splash = 0x7f11001a;

  public static int bg_splash_login_fail_button = 0x7f11001b;

  public static int bg_splash_login_fail_dialog = 0x7f11001c;

  public static int bg_tab_classify_tab = 0x7f11001f;

  public static int bg_user = 0x7f110022;

  public static int bg_wallpager_active = 0x7f110023;

  public static int bg_wallpager_default = 0x7f110024;

  public static int bg_wallpaper_top = 0x7f110025;

  public static int ic_back_black = 0x7f11004d;

  public static int ic_back_greybg = 0x7f11004e;

  public static int ic_back_white = 0x7f11004f;

  public static int ic_bg_wallpager = 0x7f110051;

  public static int ic_change_picture = 0x7f110053;

  public static int ic_character = 0x7f110054;

  public static int ic_classify = 0x7f110055;

  public static int ic_classify_emoji = 0x7f110056;

  public static int ic_classify_emoji_bg = 0x7f110057;

  public static int ic_classify_gray_bg = 0x7f110058;

  public static int ic_classify_gray_emoji = 0x7f110059;

  public static int ic_classify_gray_moment = 0x7f11005a;

  public static int ic_classify_gray_nowallpaper = 0x7f11005b;

  public static int ic_classify_gray_wallpaper = 0x7f11005c;

  public static int ic_classify_moment = 0x7f11005d;

  public static int ic_classify_nowallpaper = 0x7f11005e;

  public static int ic_classify_nowallpaper_bg = 0x7f11005f;

  public static int ic_classify_wallpaper = 0x7f110060;

  public static int ic_classify_wallpaper_bg = 0x7f110061;

  public static int ic_close_dialog = 0x7f110062;

  public static int ic_collect = 0x7f110063;

  public static int ic_collect_group_image_preview = 0x7f110064;

  public static int ic_collect_user_info = 0x7f110065;

  /**
   * ic_collet, ic_colleted and ic_collect are three separate entries, with indices 0x66, 0x67 and
   * 0x63. Renaming one of their files to another's name makes the resource build fail with a
   * duplicate, not merge them.
   */
  public static int ic_collet = 0x7f110066;

  public static int ic_colleted = 0x7f110067;

  public static int ic_convert_character = 0x7f110068;

  public static int ic_convert_lenght = 0x7f110069;

  public static int ic_convert_temperature = 0x7f11006a;

  public static int ic_convert_time = 0x7f11006b;

  public static int ic_copy_txt = 0x7f11006c;

  public static int ic_countdown_item = 0x7f11006d;

  public static int ic_day = 0x7f11006e;

  public static int ic_day_copy_txt_img = 0x7f11006f;

  public static int ic_delete_history = 0x7f110072;

  public static int ic_delete_qury = 0x7f110073;

  public static int ic_dialog_pricy = 0x7f110074;

  public static int ic_dialog_privacy_bg = 0x7f110075;

  public static int ic_download_head = 0x7f110076;

  public static int ic_download_play_wrap = 0x7f110077;

  public static int ic_download_video = 0x7f110078;

  public static int ic_download_white = 0x7f110079;

  public static int ic_download_wrap = 0x7f11007a;

  public static int ic_download_wrap_bg = 0x7f11007b;

  public static int ic_f = 0x7f11007c;

  public static int ic_group = 0x7f11007e;

  public static int ic_group2 = 0x7f11007f;

  public static int ic_group_collect = 0x7f110080;

  public static int ic_group_flag = 0x7f110081;

  public static int ic_head = 0x7f110082;

  public static int ic_head2 = 0x7f110083;

  public static int ic_home_bg_class = 0x7f110084;

  public static int ic_home_class_bg = 0x7f110085;

  public static int ic_hot_net_play = 0x7f110086;

  public static int ic_hot_recommend = 0x7f110087;

  public static int ic_hot_recommend2 = 0x7f110088;

  public static int ic_image_loding = 0x7f110089;

  public static int ic_item_group_live_wallpaper_bg = 0x7f11008a;

  public static int ic_left_row = 0x7f11008c;

  public static int ic_license_1 = 0x7f11008e;

  public static int ic_license_2 = 0x7f11008f;

  public static int ic_license_3 = 0x7f110090;

  public static int ic_license_4 = 0x7f110091;

  public static int ic_license_5 = 0x7f110092;

  public static int ic_license_6 = 0x7f110093;

  public static int ic_license_7 = 0x7f110094;

  public static int ic_license_8 = 0x7f110095;

  public static int ic_license_top = 0x7f110096;

  public static int ic_like = 0x7f110097;

  public static int ic_like_2 = 0x7f110098;

  public static int ic_like_main = 0x7f110099;

  public static int ic_like_no = 0x7f11009a;

  public static int ic_like_yes = 0x7f11009b;

  public static int ic_loan_right = 0x7f11009c;

  public static int ic_login_bg = 0x7f11009d;

  public static int ic_login_flag = 0x7f11009e;

  public static int ic_login_picture = 0x7f11009f;

  public static int ic_login_wx = 0x7f1100a0;

  public static int ic_main_bg = 0x7f1100a1;

  public static int ic_main_title_tip = 0x7f1100a2;

  public static int ic_meme = 0x7f1100a3;

  public static int ic_meme2 = 0x7f1100a4;

  public static int ic_moments_img1 = 0x7f1100a5;

  public static int ic_moments_img2 = 0x7f1100a6;

  public static int ic_need_ad = 0x7f1100a7;

  public static int ic_no_collect = 0x7f1100aa;

  public static int ic_no_collect_group_image_preview = 0x7f1100ab;

  public static int ic_no_group_collect = 0x7f1100ac;

  public static int ic_no_login_flag = 0x7f1100ad;

  public static int ic_null_data = 0x7f1100b4;

  public static int ic_play_pause = 0x7f1100b6;

  public static int ic_privacy_icon = 0x7f1100b7;

  public static int ic_right_grey_row = 0x7f1100b8;

  public static int ic_right_row = 0x7f1100b9;

  public static int ic_ring_listen = 0x7f1100ba;

  public static int ic_ring_play = 0x7f1100bb;

  public static int ic_ring_play_white = 0x7f1100bc;

  public static int ic_ring_ring = 0x7f1100bd;

  public static int ic_ring_set_bg = 0x7f1100be;

  public static int ic_sd = 0x7f1100c0;

  public static int ic_search = 0x7f1100c1;

  public static int ic_search_button = 0x7f1100c2;

  public static int ic_search_small = 0x7f1100c3;

  public static int ic_set_play_wrap = 0x7f1100c4;

  public static int ic_set_wallpaper_video = 0x7f1100c5;

  public static int ic_set_wrap_bg = 0x7f1100c6;

  public static int ic_share_head = 0x7f1100c7;

  public static int ic_share_wx = 0x7f1100c8;

  public static int ic_share_wx_1 = 0x7f1100c9;

  public static int ic_splash_txt2_bg = 0x7f1100d8;

  public static int ic_splash_txt_bg = 0x7f1100d9;

  public static int ic_tab_classify_tab_1 = 0x7f1100da;

  public static int ic_tab_classify_tab_2 = 0x7f1100db;

  public static int ic_tab_classify_tab_3 = 0x7f1100dc;

  public static int ic_tab_classify_tab_4 = 0x7f1100dd;

  public static int ic_tab_classify_tab_5 = 0x7f1100de;

  public static int ic_third_party_info = 0x7f1100df;

  public static int ic_transparent = 0x7f1100e1;

  public static int ic_user_arrow = 0x7f1100e2;

  public static int ic_user_change_head = 0x7f1100e3;

  public static int ic_user_collect = 0x7f1100e4;

  public static int ic_user_download = 0x7f1100e5;

  public static int ic_user_emoji = 0x7f1100e6;

  public static int ic_user_emojis = 0x7f1100e7;

  public static int ic_user_funny = 0x7f1100e8;

  public static int ic_user_group = 0x7f1100e9;

  public static int ic_user_head = 0x7f1100ea;

  public static int ic_user_history = 0x7f1100eb;

  public static int ic_user_icon = 0x7f1100ec;

  public static int ic_user_like = 0x7f1100ed;

  public static int ic_user_morning = 0x7f1100ee;

  public static int ic_user_night = 0x7f1100ef;

  public static int ic_user_not_login = 0x7f1100f0;

  public static int ic_user_pt = 0x7f1100f1;

  public static int ic_user_ring = 0x7f1100f2;

  public static int ic_user_settings = 0x7f1100f3;

  public static int ic_user_video = 0x7f1100f4;

  public static int ic_user_wallpaper = 0x7f1100f5;

  public static int ic_user_word = 0x7f1100f6;

  public static int ic_video_browse_1 = 0x7f1100f7;

  public static int ic_video_browse_2 = 0x7f1100f8;

  public static int ic_video_browse_3 = 0x7f1100f9;

  public static int ic_video_browse_4 = 0x7f1100fa;

  public static int ic_video_date = 0x7f1100fb;

  public static int ic_video_flag = 0x7f1100fc;

  public static int ic_zmbz_off = 0x7f1100fd;

  public static int ic_zmbz_on = 0x7f1100fe;

  public static int icon_air_bg = 0x7f110119;

  public static int icon_air_weather_bg = 0x7f11011a;

  public static int icon_app_logo = 0x7f11011b;

  public static int icon_bar_pause = 0x7f11011e;

  public static int icon_bar_play = 0x7f11011f;

  public static int icon_bg_collect = 0x7f110120;

  public static int icon_close_x = 0x7f110125;

  public static int icon_encouragement = 0x7f110134;

  public static int icon_encouragement_2 = 0x7f110135;

  public static int icon_error_network = 0x7f110136;

  public static int icon_home_top_bg = 0x7f110137;

  public static int icon_hori_video_recom = 0x7f110138;

  public static int icon_main_1 = 0x7f110140;

  public static int icon_menu_eat_content_bg = 0x7f110141;

  public static int icon_mine_ak_1 = 0x7f110142;

  public static int icon_mine_ak_2 = 0x7f110143;

  public static int icon_mine_ak_3 = 0x7f110144;

  public static int icon_mine_ak_4 = 0x7f110145;

  public static int icon_mine_ak_5 = 0x7f110146;

  public static int icon_mine_ak_6 = 0x7f110147;

  public static int icon_mine_bg = 0x7f110148;

  public static int icon_mine_bzh = 0x7f110149;

  public static int icon_mine_set = 0x7f11014a;

  public static int icon_mine_top_bg = 0x7f11014b;

  public static int icon_mine_tx = 0x7f11014c;

  public static int icon_mine_video = 0x7f11014d;

  public static int icon_mine_zt = 0x7f11014e;

  public static int icon_other_bg = 0x7f110150;

  public static int icon_recommend = 0x7f110153;

  public static int icon_sear_bg = 0x7f110155;

  public static int icon_search_bg = 0x7f110156;

  public static int icon_splach_bg = 0x7f110160;

  public static int icon_splach_bg2 = 0x7f110161;

  public static int icon_tool_1 = 0x7f11016c;

  public static int icon_tool_2 = 0x7f11016d;

  public static int icon_tv_left_main = 0x7f11016f;

  public static int icon_user_fragment_divider = 0x7f110170;

  public static int icon_wallpager_divider = 0x7f110171;

  public static int icon_what_eat_today_back = 0x7f110174;

  public static int icon_whate_eat_chird_bg = 0x7f110175;

  public static int icon_whate_eat_today = 0x7f110176;

  public static int img_bg_main = 0x7f110179;

  public static int img_character_tip = 0x7f11017a;

  public static int img_empty = 0x7f11017b;

  public static int img_loan_result = 0x7f11017d;

  public static int img_login_icon = 0x7f11017e;

  public static int img_splash_icon = 0x7f110180;

  public static int img_splash_login_fail = 0x7f110181;

  public static int line_cross = 0x7f110183;

  public static int red_in = 0x7f1101a0;

  public static int red_in_ad = 0x7f1101a1;

  public static int selector_agreen = 0x7f1101c1;

  public static int selector_denied = 0x7f1101c2;

  public static int set_all = 0x7f1101c3;

  public static int set_desktop = 0x7f1101c4;

  public static int set_lockscreen = 0x7f1101c5;

  public static int set_wallpaper_fail = 0x7f1101c6;

  public static int set_wallpaper_success = 0x7f1101c7;

  public static int sp_collect = 0x7f1101d0;

  public static int tab_dynamic = 0x7f1101fe;

  public static int tab_dynamic_seleted = 0x7f1101ff;

  public static int tab_main = 0x7f110200;

  public static int tab_main_selected = 0x7f110201;

  public static int tab_user = 0x7f110202;

  /**
   * tab_user_select and tab_user_selected are distinct entries, 0x203 and 0x204. Using the wrong
   * one still compiles but shows a different image.
   */
  public static int tab_user_select = 0x7f110203;

  public static int tab_user_selected = 0x7f110204;

  public static int tab_wallpaper = 0x7f110205;

  public static int tab_wallpaper_selected = 0x7f110206;

  /**
   * Indices follow the sorted order of names. The last wallpaper_ entry, wallpaper_star, is 0x237,
   * and wallpaper_static_automobile follows at 0x238. Adding or removing any resource can shift
   * every later index in the next build.
   */
  public static int wallpaper_automobile = 0x7f110226;

  public static int wallpaper_beauty = 0x7f110227;

  public static int wallpaper_comic = 0x7f110228;

  public static int wallpaper_fashionstyle = 0x7f110229;

  public static int wallpaper_festivel = 0x7f11022a;

  public static int wallpaper_funny = 0x7f11022b;

  public static int wallpaper_game = 0x7f11022c;

  public static int wallpaper_gufeng = 0x7f11022d;

  public static int wallpaper_life = 0x7f11022e;

  public static int wallpaper_logo = 0x7f11022f;

  public static int wallpaper_lovely = 0x7f110230;

  public static int wallpaper_lovers = 0x7f110231;

  public static int wallpaper_millitary = 0x7f110232;

  public static int wallpaper_movies = 0x7f110233;

  public static int wallpaper_other = 0x7f110234;

  public static int wallpaper_pet = 0x7f110235;

  public static int wallpaper_scenery = 0x7f110236;

  public static int wallpaper_star = 0x7f110237;

  public static int wallpaper_static_automobile = 0x7f110238;

  public static int wallpaper_static_beauty = 0x7f110239;

  public static int wallpaper_static_comic = 0x7f11023a;

  public static int wallpaper_static_fashionstyle = 0x7f11023b;

  public static int wallpaper_static_festivel = 0x7f11023c;

  public static int wallpaper_static_funny = 0x7f11023d;

  public static int wallpaper_static_game = 0x7f11023e;

  public static int wallpaper_static_gufeng = 0x7f11023f;

  public static int wallpaper_static_life = 0x7f110240;

  public static int wallpaper_static_logo = 0x7f110241;

  public static int wallpaper_static_lovely = 0x7f110242;

  public static int wallpaper_static_lovers = 0x7f110243;

  public static int wallpaper_static_millitary = 0x7f110244;

  public static int wallpaper_static_movies = 0x7f110245;

  public static int wallpaper_static_other = 0x7f110246;

  public static int wallpaper_static_pet = 0x7f110247;

  /**
   * wallpaper_static_plants and wallpaper_static_tidachart have no wallpaper_ counterpart in this
   * class. Code that pairs the two series by name must handle these two without a match.
   */
  public static int wallpaper_static_plants = 0x7f110248;

  public static int wallpaper_static_scenery = 0x7f110249;

  public static int wallpaper_static_star = 0x7f11024a;

  public static int wallpaper_static_tidachart = 0x7f11024b;

  public static int what_eat_today = 0x7f11024c;

  /**
   * Private constructor: the class only holds static ids and is never instantiated.
   */
  private R$mipmap() {}
}
