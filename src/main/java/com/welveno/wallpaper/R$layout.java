package com.welveno.wallpaper;

/**
 * Maps each layout name to the integer id that the packaged resource table gives it, and code
 * passes these ids rather than file names when inflating. The fields are public static but not
 * final, so they are not compile-time constants. They cannot be used as switch case labels, and
 * javac does not inline them into callers, so every use reads the field. Nothing stops assignment
 * either: writing to one of these fields changes which layout every later lookup gets, for the
 * whole process.
 */
public final class R$layout {
  /**
   * Ids follow the platform's 0xPPTTEEEE form. Here the package is 0x7f, the type is 0x0b for
   * layouts, and the entry is 0x0065 (101). Every value in this class shares the 0x7f0b prefix. A
   * value must equal the id in the compiled resource table. If it is edited by hand, inflation
   * gets another layout or fails with a resource-not-found error.
   */
  public static int activity_about_us = 0x7f0b0065;

  /**
   * Entry numbers rise in the same order as the names but are not contiguous: 0x0065 is followed
   * by 0x0067. Never work out one id by adding an offset to another; always read the named field.
   */
  public static int activity_base_toolbar_view_pager = 0x7f0b0067;

  public static int activity_beauti_detail = 0x7f0b0068;

  public static int activity_chinese_tradition_livewallpaper_color = 0x7f0b0071;

  public static int activity_classify = 0x7f0b0072;

  public static int activity_common_tab_view_page = 0x7f0b0073;

  public static int activity_compliment_detail = 0x7f0b0074;

  public static int activity_day_log_off = 0x7f0b0078;

  public static int activity_day_tab_detail_view_pager = 0x7f0b0079;

  public static int activity_edit_user_info2 = 0x7f0b007d;

  public static int activity_encouragment = 0x7f0b007e;

  public static int activity_feedback = 0x7f0b007f;

  public static int activity_friend_circle = 0x7f0b0086;

  public static int activity_group_image_preview = 0x7f0b0088;

  public static int activity_guess_like = 0x7f0b0089;

  public static int activity_guess_like_live_wallpaper = 0x7f0b008a;

  public static int activity_head_image_browse = 0x7f0b008b;

  public static int activity_history = 0x7f0b008d;

  public static int activity_hot_net = 0x7f0b008e;

  public static int activity_hot_recommend = 0x7f0b008f;

  public static int activity_image_view_preview = 0x7f0b0090;

  public static int activity_loan_new = 0x7f0b0097;

  public static int activity_loan_result = 0x7f0b0099;

  public static int activity_login = 0x7f0b009c;

  public static int activity_main = 0x7f0b009d;

  public static int activity_mine_container = 0x7f0b009f;

  public static int activity_my_type = 0x7f0b00a1;

  public static int activity_net_heat = 0x7f0b00a2;

  public static int activity_password_livewallpaper_generation = 0x7f0b00a6;

  public static int activity_personal_info = 0x7f0b00a7;

  public static int activity_power_splash = 0x7f0b00ab;

  public static int activity_search = 0x7f0b00b3;

  public static int activity_spirit_classify_wallpaper = 0x7f0b00b6;

  public static int activity_spirit_emoji_avatar = 0x7f0b00b7;

  public static int activity_spirit_my_wallpaper = 0x7f0b00b8;

  public static int activity_spirit_wallpaper = 0x7f0b00b9;

  public static int activity_text_wallpaper = 0x7f0b00bc;

  public static int activity_translate = 0x7f0b00c0;

  public static int activity_unit_convert = 0x7f0b00c1;

  public static int activity_user_edit_type = 0x7f0b00c2;

  public static int activity_video_browse = 0x7f0b00c3;

  public static int activity_what_eat_today = 0x7f0b00c7;

  public static int activity_wx = 0x7f0b00cb;

  public static int activity_zodiac_match = 0x7f0b00cd;

  public static int activity_zodiac_match_result = 0x7f0b00ce;

  public static int agreement_bottom_one_layout = 0x7f0b00d2;

  public static int agreement_bottom_two_layout = 0x7f0b00d3;

  public static int base_wallpaper_group_item_item_layout = 0x7f0b00d5;

  public static int base_wallpaper_group_item_layout = 0x7f0b00d6;

  public static int dialog_common_sg = 0x7f0b00f0;

  public static int dialog_customer_qq_safe = 0x7f0b00f2;

  public static int dialog_del_history = 0x7f0b00f3;

  public static int dialog_loading1 = 0x7f0b00fb;

  public static int dialog_loading2 = 0x7f0b00fc;

  public static int dialog_loading3 = 0x7f0b00fd;

  public static int dialog_login = 0x7f0b0100;

  public static int dialog_permission_tips = 0x7f0b0107;

  public static int dialog_permissioni_tip = 0x7f0b0108;

  public static int dialog_pre_req_permission = 0x7f0b010a;

  public static int dialog_reward_video_tip = 0x7f0b010b;

  public static int dialog_set_wallpaper = 0x7f0b010d;

  public static int dialog_set_wallpaper_result = 0x7f0b010e;

  public static int dialog_share_layout = 0x7f0b010f;

  public static int dialog_splash_login_fail = 0x7f0b0114;

  public static int dialog_user_cancel_dialog = 0x7f0b0118;

  public static int dialog_user_out_dialog = 0x7f0b0119;

  public static int dialog_video_wallpaper_layout = 0x7f0b011a;

  public static int dialog_wx_login_tips = 0x7f0b011c;

  public static int fragment_base_toolbar_view_pager = 0x7f0b0121;

  public static int fragment_beautiful_rank = 0x7f0b0122;

  public static int fragment_beautiful_wrapper = 0x7f0b0123;

  public static int fragment_bottom_bar = 0x7f0b0124;

  public static int fragment_classify_compliment_item_wallpaper = 0x7f0b0128;

  public static int fragment_classify_compliment_wallpaper = 0x7f0b0129;

  public static int fragment_classify_live_wallpaper = 0x7f0b012a;

  public static int fragment_common_tab_viewpage = 0x7f0b012b;

  public static int fragment_copy_beauti_txt = 0x7f0b012c;

  public static int fragment_copy_txt = 0x7f0b012d;

  public static int fragment_copy_txt_list = 0x7f0b012e;

  public static int fragment_countdown = 0x7f0b012f;

  public static int fragment_day_copy_text = 0x7f0b0131;

  public static int fragment_day_rank = 0x7f0b0132;

  public static int fragment_day_wallpaper = 0x7f0b0133;

  public static int fragment_day_wallpaper2 = 0x7f0b0134;

  public static int fragment_desktop_wallpaper = 0x7f0b0135;

  public static int fragment_freewallpaper_classify_tab = 0x7f0b0139;

  public static int fragment_freewallpaper_discover_tab = 0x7f0b013a;

  public static int fragment_head_and_emoji = 0x7f0b013b;

  public static int fragment_head_browse = 0x7f0b013c;

  public static int fragment_headline = 0x7f0b013d;

  public static int fragment_hot_recommend_static_wallpaper = 0x7f0b013f;

  public static int fragment_interest_wallpaper = 0x7f0b0140;

  public static int fragment_license_dialog = 0x7f0b0144;

  public static int fragment_live_wallpaper = 0x7f0b0145;

  public static int fragment_main = 0x7f0b0148;

  public static int fragment_main_ad = 0x7f0b0149;

  public static int fragment_member_dialog = 0x7f0b014a;

  public static int fragment_moments_img = 0x7f0b014b;

  public static int fragment_my_history = 0x7f0b014d;

  public static int fragment_net_heat = 0x7f0b014e;

  public static int fragment_request_permission_dialog = 0x7f0b0153;

  public static int fragment_request_sdcard_manager_permission_dialog = 0x7f0b0154;

  public static int fragment_request_sdcard_permission_dialog = 0x7f0b0155;

  public static int fragment_request_system_permission_dialog = 0x7f0b0156;

  public static int fragment_request_useage_permission_dialog = 0x7f0b0157;

  public static int fragment_ring_vp = 0x7f0b0158;

  public static int fragment_ring_wallpaper = 0x7f0b0159;

  public static int fragment_settings = 0x7f0b015a;

  public static int fragment_settings_user = 0x7f0b015b;

  public static int fragment_spirit_classify = 0x7f0b015d;

  public static int fragment_spirit_main = 0x7f0b015e;

  public static int fragment_spirit_rank = 0x7f0b015f;

  public static int fragment_static_wallpaper = 0x7f0b0160;

  public static int fragment_user = 0x7f0b0164;

  public static int fragment_user_encouragement = 0x7f0b0165;

  public static int fragment_user_type_edit = 0x7f0b0166;

  public static int fragment_video_browse = 0x7f0b0167;

  public static int fragment_vigorous_avatar = 0x7f0b0168;

  public static int fragment_wallpaper = 0x7f0b0169;

  public static int fragment_wallpaper_group = 0x7f0b016a;

  public static int fragment_wallpaper_video = 0x7f0b016b;

  public static int item_ad = 0x7f0b0172;

  public static int item_base_wallpaper = 0x7f0b0175;

  public static int item_base_wallpaper_new = 0x7f0b0176;

  public static int item_beauti_horizontal = 0x7f0b0177;

  public static int item_beautiful_emo = 0x7f0b0178;

  public static int item_beautiful_wallpaper = 0x7f0b0179;

  public static int item_beautiful_wallpaper_data = 0x7f0b017a;

  public static int item_classify_desktop = 0x7f0b017f;

  public static int item_common_ad_layout = 0x7f0b0180;

  public static int item_common_tab_viewpage_layout = 0x7f0b0181;

  public static int item_common_vp_ad_layout = 0x7f0b0182;

  public static int item_compliment_class = 0x7f0b0183;

  public static int item_compliment_class2 = 0x7f0b0184;

  public static int item_compliment_emo = 0x7f0b0185;

  public static int item_compliment_hot_picture = 0x7f0b0186;

  public static int item_copy_txt_layout = 0x7f0b0187;

  public static int item_copy_txt_type_layout = 0x7f0b0188;

  public static int item_day_copy_txt_layout = 0x7f0b018a;

  public static int item_day_main_title = 0x7f0b018b;

  public static int item_day_wallpaper = 0x7f0b018c;

  public static int item_day_wallpaper_data = 0x7f0b018d;

  public static int item_empty = 0x7f0b018f;

  public static int item_free_home_vp_layout = 0x7f0b0196;

  public static int item_freewallpaper_classify_ad = 0x7f0b0197;

  public static int item_freewallpaper_classify_wallpaper = 0x7f0b0198;

  public static int item_freewallpaper_discover_tab = 0x7f0b0199;

  public static int item_freewallpaper_discover_tab_child = 0x7f0b019a;

  public static int item_group_image_preview = 0x7f0b019c;

  public static int item_group_live_wallpaper = 0x7f0b019d;

  public static int item_guess_like_ad = 0x7f0b019e;

  public static int item_guess_like_wallpaper = 0x7f0b019f;

  public static int item_guesslike_horizontal = 0x7f0b01a0;

  public static int item_home_horizontal = 0x7f0b01a5;

  public static int item_hot_class = 0x7f0b01a6;

  public static int item_hot_group_layout = 0x7f0b01a7;

  public static int item_hot_head = 0x7f0b01a8;

  public static int item_hot_recommend_static_wallpaper_layout = 0x7f0b01a9;

  public static int item_image_preview = 0x7f0b01aa;

  public static int item_live_wallpaper_type_layout = 0x7f0b01ab;

  public static int item_main_ad = 0x7f0b01ad;

  public static int item_main_btm = 0x7f0b01ae;

  public static int item_main_empty = 0x7f0b01af;

  public static int item_main_hot_class = 0x7f0b01b0;

  public static int item_main_search = 0x7f0b01b1;

  public static int item_main_title = 0x7f0b01b2;

  public static int item_main_top = 0x7f0b01b3;

  public static int item_main_wallpaper = 0x7f0b01b4;

  public static int item_moments_layout = 0x7f0b01b7;

  public static int item_new_horizontal_guess_like = 0x7f0b01b8;

  public static int item_new_horizontal_video = 0x7f0b01b9;

  public static int item_newest_video = 0x7f0b01ba;

  public static int item_rank_top = 0x7f0b01c0;

  public static int item_recommend_wallpaper = 0x7f0b01c2;

  public static int item_spirit_classify_type = 0x7f0b01cb;

  public static int item_spirit_classify_wallpaper = 0x7f0b01cc;

  public static int item_spirit_main_title = 0x7f0b01cd;

  public static int item_static_live_wallpaper_layout = 0x7f0b01d0;

  public static int item_static_wallpaper_layout = 0x7f0b01d1;

  public static int item_theme_all_ad = 0x7f0b01d4;

  public static int item_theme_select = 0x7f0b01d5;

  public static int item_title = 0x7f0b01d6;

  public static int item_trend_wallpaper_layout = 0x7f0b01d8;

  public static int item_wallpaper_ad_layout = 0x7f0b01d9;

  public static int item_wallpaper_group_image_layout = 0x7f0b01da;

  public static int item_wallpaper_group_type_layout = 0x7f0b01db;

  public static int item_wallpaper_text_ad_layout = 0x7f0b01dc;

  public static int item_wallpaper_type_layout = 0x7f0b01dd;

  public static int item_wallpaper_video_layout = 0x7f0b01de;

  /**
   * The jump from 0x01de to 0x0296 is another gap. The number in one field says nothing about the
   * number in the next.
   */
  public static int layout_length_unit = 0x7f0b0296;

  public static int layout_lib_top = 0x7f0b0297;

  public static int layout_list_empty_view = 0x7f0b0299;

  public static int layout_temperature_unit = 0x7f0b029d;

  public static int layout_times_unit = 0x7f0b02a9;

  public static int layout_top = 0x7f0b02aa;

  public static int layout_top_set = 0x7f0b02ac;

  public static int loading_dialog_layout = 0x7f0b02b8;

  public static int null_data_layout = 0x7f0b02fe;

  public static int textview_history = 0x7f0b031c;

  /**
   * The class only holds ids, and the private constructor keeps it from being instantiated.
   */
  private R$layout() {}
}
