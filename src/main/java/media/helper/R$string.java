/*
 * Holds named integer identifiers for string entries as public static fields; the class carries no
 * behavior, and its private constructor keeps other code from creating instances.
 */
package media.helper;

public final class R$string {
    /**
     * These fields are not final, so they are not compile-time constants and each read sees
     * whatever value the field holds at run time; from here through the next twenty-six fields the
     * values rise by exactly one per field, in declaration order.
     */
    public static int abc_action_bar_home_description = 0x7f0c00b1;
    public static int abc_action_bar_up_description = 0x7f0c00b2;
    public static int abc_action_menu_overflow_description = 0x7f0c00b3;
    public static int abc_action_mode_done = 0x7f0c00b4;
    public static int abc_activity_chooser_view_see_all = 0x7f0c00b5;
    public static int abc_activitychooserview_choose_application = 0x7f0c00b6;
    public static int abc_capital_off = 0x7f0c00b7;
    public static int abc_capital_on = 0x7f0c00b8;
    public static int abc_menu_alt_shortcut_label = 0x7f0c00b9;
    public static int abc_menu_ctrl_shortcut_label = 0x7f0c00ba;
    public static int abc_menu_delete_shortcut_label = 0x7f0c00bb;
    public static int abc_menu_enter_shortcut_label = 0x7f0c00bc;
    public static int abc_menu_function_shortcut_label = 0x7f0c00bd;
    public static int abc_menu_meta_shortcut_label = 0x7f0c00be;
    public static int abc_menu_shift_shortcut_label = 0x7f0c00bf;
    public static int abc_menu_space_shortcut_label = 0x7f0c00c0;
    public static int abc_menu_sym_shortcut_label = 0x7f0c00c1;
    public static int abc_prepend_shortcut_label = 0x7f0c00c2;
    public static int abc_search_hint = 0x7f0c00c3;
    public static int abc_searchview_description_clear = 0x7f0c00c4;
    public static int abc_searchview_description_query = 0x7f0c00c5;
    public static int abc_searchview_description_search = 0x7f0c00c6;
    public static int abc_searchview_description_submit = 0x7f0c00c7;
    public static int abc_searchview_description_voice = 0x7f0c00c8;
    public static int abc_shareactionprovider_share_with = 0x7f0c00c9;
    public static int abc_shareactionprovider_share_with_application = 0x7f0c00ca;
    public static int abc_toolbar_collapse_description = 0x7f0c00cb;
    /**
     * The last two values break that sequence, so the identifiers are not contiguous and none
     * should be derived by adding an offset to another.
     */
    public static int search_menu_title = 0x7f0c0255;
    public static int status_bar_notification_info_overflow = 0x7f0c029a;

    /**
     * With the class also final, the static fields are the only use of this type.
     */
    private R$string() {
    }
}
