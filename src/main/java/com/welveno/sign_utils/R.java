package com.welveno.sign_utils;

public final class R {

    public static final class attr {
        public static int cpb_progress_background_color = 2130904090;
        public static int cpb_progress_bottom_margin = 2130904091;
        public static int cpb_progress_height = 2130904093;
        public static int cpb_progress_right_margin = 2130904095;
        public static int cpb_progress_top_margin = 2130904096;
        public static int cpb_progress_touch_color = 2130904097;
        public static int cpb_progress_width = 2130904098;
        public static int cpb_tv_msg_color = 2130904106;
        public static int cpb_tv_msg_text_size = 2130904107;
        public static int cpb_tv_msg_visible = 2130904108;
        public static int cpb_tv_progress_bg = 2130904109;
        public static int cpb_tv_progress_text_color = 2130904110;
        public static int cpb_tv_progress_text_size = 2130904111;

        private attr() {
        }
    }

    public static final class drawable {
        public static int bg_marquee = 2131165546;
        public static int bg_packet = 2131165554;
        public static int bg_red_packet = 2131165560;
        public static int bg_red_packet_content = 2131165561;
        public static int bg_red_packet_sign_in = 2131165562;
        public static int bg_red_packet_times = 2131165563;
        public static int bg_red_packet_tips = 2131165564;
        public static int bg_reward_second = 2131165568;
        public static int bg_shape_red = 2131165575;
        public static int bg_sign_light = 2131165578;
        public static int bg_sign_new_user_tip = 2131165579;
        public static int bg_sign_tips = 2131165580;
        public static int button_gray = 2131165619;
        public static int button_history = 2131165620;
        public static int button_sign_in = 2131165621;
        public static int button_yellow = 2131165622;
        public static int ic_arrow_right_white = 2131165668;
        public static int ic_award_bg = 2131165669;
        public static int ic_back_black = 2131165670;
        public static int ic_claimed = 2131165678;
        public static int ic_dialog_close = 2131165685;
        public static int ic_head = 2131165708;
        public static int ic_left_in_white = 2131165717;
        public static int ic_packet_got = 2131165767;
        public static int ic_play_reward = 2131165768;
        public static int ic_play_reward_gray = 2131165769;
        public static int ic_random_1 = 2131165770;
        public static int ic_random_10 = 2131165771;
        public static int ic_random_11 = 2131165772;
        public static int ic_random_12 = 2131165773;
        public static int ic_random_13 = 2131165774;
        public static int ic_random_14 = 2131165775;
        public static int ic_random_15 = 2131165776;
        public static int ic_random_16 = 2131165777;
        public static int ic_random_17 = 2131165778;
        public static int ic_random_18 = 2131165779;
        public static int ic_random_19 = 2131165780;
        public static int ic_random_2 = 2131165781;
        public static int ic_random_20 = 2131165782;
        public static int ic_random_21 = 2131165783;
        public static int ic_random_22 = 2131165784;
        public static int ic_random_23 = 2131165785;
        public static int ic_random_24 = 2131165786;
        public static int ic_random_25 = 2131165787;
        public static int ic_random_26 = 2131165788;
        public static int ic_random_3 = 2131165789;
        public static int ic_random_4 = 2131165790;
        public static int ic_random_5 = 2131165791;
        public static int ic_random_6 = 2131165792;
        public static int ic_random_7 = 2131165793;
        public static int ic_random_8 = 2131165794;
        public static int ic_random_9 = 2131165795;
        public static int ic_red_packet_entrance = 2131165797;
        public static int ic_reward_first = 2131165820;
        public static int ic_reward_video = 2131165821;
        public static int ic_right_shape = 2131165824;
        public static int ic_rule = 2131165839;
        public static int ic_sign_but_new_one_bg = 2131165850;
        public static int ic_sign_leave_bg = 2131165851;
        public static int ic_sign_new_bg = 2131165852;
        public static int ic_sign_new_but = 2131165853;
        public static int ic_sign_new_but_txt = 2131165854;
        public static int ic_sign_new_one_bg = 2131165855;
        public static int ic_sign_new_one_bg_gold = 2131165856;
        public static int ic_sign_new_one_let = 2131165857;
        public static int ic_sign_new_one_ret = 2131165858;
        public static int ic_sign_new_user_tip = 2131165859;
        public static int ic_sign_tips_left = 2131165860;
        public static int ic_sign_tips_right = 2131165861;
        public static int ic_sign_voide_one_bg = 2131165862;
        public static int ic_wait_withdraw = 2131165888;
        public static int ic_white_right = 2131165890;
        public static int icon_app_logo_splash = 2131165910;
        public static int icon_app_splash_logo = 2131165911;
        public static int icon_main_title = 2131165935;
        public static int icon_red_bottom = 2131165947;
        public static int icon_red_title_low = 2131165948;
        public static int icon_reward_type = 2131165949;
        public static int icon_video_get = 2131165961;
        public static int img_empty = 2131165973;
        public static int iv_back_gray = 2131165992;
        public static int no_icon_list_bg = 2131166367;
        public static int progressbar_h1 = 2131166391;
        public static int progressbar_h_shape1 = 2131166392;
        public static int red_continue = 2131166395;
        public static int red_continue_ad = 2131166396;
        public static int red_left = 2131166397;
        public static int red_number_tv_bg = 2131166398;
        public static int red_right = 2131166399;
        public static int red_torrowm = 2131166400;
        public static int red_tv_bg = 2131166401;
        public static int rule_shape_yellow = 2131166404;
        public static int shape_button_leave = 2131166427;
        public static int shape_delay_bg = 2131166439;
        public static int shape_reward = 2131166478;
        public static int shape_sign_delay_bg = 2131166482;
        public static int shape_sign_in = 2131166483;
        public static int tv_search_dra_bg = 2131166549;

        private drawable() {
        }
    }

    public static final class id {
        public static int animation_must_any = 2131231056;
        public static int bg_packet_1_must_any = 2131231078;
        public static int bg_packet_2_must_any = 2131231079;
        public static int bg_packet_3_must_any = 2131231080;
        public static int bg_packet_4_must_any = 2131231081;
        public static int bg_packet_5_must_any = 2131231082;
        public static int bg_packet_6_must_any = 2131231083;
        public static int bg_packet_7_must_any = 2131231084;
        public static int bl = 2131231085;
        public static int bt_back_must_any = 2131231104;
        public static int bt_close_must_any = 2131231105;
        public static int bt_continue_must_any = 2131231106;
        public static int bt_leave_must_any = 2131231107;
        public static int bt_open_must_any = 2131231108;
        public static int cl_content = 2131231182;
        public static int deposit_must_any = 2131231302;
        public static int history_must_rcv = 2131231461;
        public static int item_money_must_tv = 2131231508;
        public static int item_must_iv = 2131231509;
        public static int item_second_title_must_tv = 2131231510;
        public static int item_title_must_tv = 2131231511;
        public static int ivRedPacketBg = 2131231533;
        public static int iv_ad = 2131231547;
        public static int iv_ad_gray = 2131231548;
        public static int iv_head_must_iv = 2131231580;
        public static int iv_tips_must_tv = 2131231644;
        public static int lack_money_must_tv = 2131232331;
        public static int ll = 2131232371;
        public static int ll_1_day = 2131232386;
        public static int ll_2_day = 2131232387;
        public static int ll_3_day = 2131232388;
        public static int ll_4_day = 2131232389;
        public static int ll_5_day = 2131232390;
        public static int ll_6_day = 2131232391;
        public static int ll_7_day = 2131232392;
        public static int ll_history = 2131232426;
        public static int ll_reward_must_any = 2131232447;
        public static int ll_sign_in = 2131232456;
        public static int marquee_must_xmv = 2131232497;
        public static int money = 2131232540;
        public static int money_must_tv = 2131232541;
        public static int num_must_tv = 2131233120;
        public static int packet_1_must_iv = 2131233153;
        public static int packet_2_must_iv = 2131233154;
        public static int packet_3_must_iv = 2131233155;
        public static int packet_4_must_iv = 2131233156;
        public static int packet_5_must_iv = 2131233157;
        public static int packet_6_must_iv = 2131233158;
        public static int packet_7_must_iv = 2131233159;
        public static int pb_must_pb = 2131233169;
        public static int progress_must_pb = 2131233193;
        public static int reward_gray_must_any = 2131233242;
        public static int rule_must_any = 2131233276;
        public static int scroll = 2131233300;
        public static int status_1_must_tv = 2131233394;
        public static int status_2_must_tv = 2131233395;
        public static int status_3_must_tv = 2131233396;
        public static int status_4_must_tv = 2131233397;
        public static int status_5_must_tv = 2131233398;
        public static int status_6_must_tv = 2131233399;
        public static int status_7_must_tv = 2131233400;
        public static int tips = 2131233459;
        public static int tv_award_money_must_tv = 2131233570;
        public static int tv_award_size_must_tv = 2131233571;
        public static int tv_current_total_money_must_tv = 2131233588;
        public static int tv_delay_val = 2131233596;
        public static int tv_dialog_sign_packet = 2131233601;
        public static int tv_difference_money_must_tv = 2131233602;
        public static int tv_difference_size_must_tv = 2131233603;
        public static int tv_lack_money_must_tv = 2131233636;
        public static int tv_rule = 2131233692;
        public static int tv_time_must_tv = 2131233723;
        public static int tv_time_up_must_tv = 2131233724;
        public static int tv_unit = 2131233747;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_red_packet = 2131427500;
        public static int activity_red_packet_rule = 2131427501;
        public static int dialog_sign_award_layout = 2131427600;
        public static int dialog_sign_leave_layout = 2131427601;
        public static int dialog_sign_new_user_layout = 2131427602;
        public static int dialog_sign_new_user_packet_layout = 2131427603;
        public static int dialog_withdrawal_layout = 2131427611;
        public static int item_red_packet_marquee = 2131427779;
        public static int item_reward_history = 2131427783;

        private layout() {
        }
    }

    public static final class string {
        public static int rule_condition = 2131493450;
        public static int rule_matters_need_attention = 2131493451;
        public static int rule_participation_way = 2131493452;
        public static int rule_reward_tips_1 = 2131493453;
        public static int rule_reward_tips_2 = 2131493454;
        public static int rule_withdrawal_rules = 2131493455;
        public static int sign_dialog_txt_1 = 2131493473;
        public static int sign_dialog_txt_10 = 2131493474;
        public static int sign_dialog_txt_11 = 2131493475;
        public static int sign_dialog_txt_12 = 2131493476;
        public static int sign_dialog_txt_13 = 2131493477;
        public static int sign_dialog_txt_14 = 2131493478;
        public static int sign_dialog_txt_15 = 2131493479;
        public static int sign_dialog_txt_16 = 2131493480;
        public static int sign_dialog_txt_17 = 2131493481;
        public static int sign_dialog_txt_18 = 2131493482;
        public static int sign_dialog_txt_19 = 2131493483;
        public static int sign_dialog_txt_2 = 2131493484;
        public static int sign_dialog_txt_20 = 2131493485;
        public static int sign_dialog_txt_3 = 2131493486;
        public static int sign_dialog_txt_4 = 2131493487;
        public static int sign_dialog_txt_5 = 2131493488;
        public static int sign_dialog_txt_6 = 2131493489;
        public static int sign_dialog_txt_7 = 2131493490;
        public static int sign_dialog_txt_8 = 2131493491;
        public static int sign_dialog_txt_9 = 2131493492;

        private string() {
        }
    }

    public static final class style {
        public static int Dialog_FullScreen = 2131559219;
        public static int MyProgressBar = 2131559269;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] cpb_BootProgressBarStyle = {2130904090, 2130904091, 2130904093, 2130904095, 2130904096, 2130904097, 2130904098, 2130904106, 2130904107, 2130904108, 2130904109, 2130904110, 2130904111};
        public static int cpb_BootProgressBarStyle_cpb_progress_background_color = 0;
        public static int cpb_BootProgressBarStyle_cpb_progress_bottom_margin = 1;
        public static int cpb_BootProgressBarStyle_cpb_progress_height = 2;
        public static int cpb_BootProgressBarStyle_cpb_progress_right_margin = 3;
        public static int cpb_BootProgressBarStyle_cpb_progress_top_margin = 4;
        public static int cpb_BootProgressBarStyle_cpb_progress_touch_color = 5;
        public static int cpb_BootProgressBarStyle_cpb_progress_width = 6;
        public static int cpb_BootProgressBarStyle_cpb_tv_msg_color = 7;
        public static int cpb_BootProgressBarStyle_cpb_tv_msg_text_size = 8;
        public static int cpb_BootProgressBarStyle_cpb_tv_msg_visible = 9;
        public static int cpb_BootProgressBarStyle_cpb_tv_progress_bg = 10;
        public static int cpb_BootProgressBarStyle_cpb_tv_progress_text_color = 11;
        public static int cpb_BootProgressBarStyle_cpb_tv_progress_text_size = 12;

        private styleable() {
        }
    }

    private R() {
    }
}
