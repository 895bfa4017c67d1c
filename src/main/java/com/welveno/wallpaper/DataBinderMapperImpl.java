/*
 * Maps this module's data-bound layouts to their binding classes, in both directions. A layout
 * resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 118. getDataBinder
 * switches on that index, checks the root view's tag against the expected "layout/<name>_0" string
 * and constructs the matching BindingImpl. getLayoutId goes back from such a tag to the resource
 * id through InnerLayoutIdLookup, so both tables must list the same layouts. Ids this mapper does
 * not own give null or 0, and collectDependencies lists the three mappers that can answer for them
 * instead. All tables are filled in static initializers and only read afterwards.
 */
package com.welveno.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.databinding.ActivityAboutUsBindingImpl;
import com.welveno.wallpaper.databinding.ActivityBaseToolbarViewPagerBindingImpl;
import com.welveno.wallpaper.databinding.ActivityBeautiDetailBindingImpl;
import com.welveno.wallpaper.databinding.ActivityChineseTraditionLivewallpaperColorBindingImpl;
import com.welveno.wallpaper.databinding.ActivityClassifyBindingImpl;
import com.welveno.wallpaper.databinding.ActivityCommonTabViewPageBindingImpl;
import com.welveno.wallpaper.databinding.ActivityComplimentDetailBindingImpl;
import com.welveno.wallpaper.databinding.ActivityDayLogOffBindingImpl;
import com.welveno.wallpaper.databinding.ActivityDayTabDetailViewPagerBindingImpl;
import com.welveno.wallpaper.databinding.ActivityEditUserInfo2BindingImpl;
import com.welveno.wallpaper.databinding.ActivityEncouragmentBindingImpl;
import com.welveno.wallpaper.databinding.ActivityFeedbackBindingImpl;
import com.welveno.wallpaper.databinding.ActivityFriendCircleBindingImpl;
import com.welveno.wallpaper.databinding.ActivityGroupImagePreviewBindingImpl;
import com.welveno.wallpaper.databinding.ActivityGuessLikeBindingImpl;
import com.welveno.wallpaper.databinding.ActivityGuessLikeLiveWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.ActivityHeadImageBrowseBindingImpl;
import com.welveno.wallpaper.databinding.ActivityHistoryBindingImpl;
import com.welveno.wallpaper.databinding.ActivityHotNetBindingImpl;
import com.welveno.wallpaper.databinding.ActivityHotRecommendBindingImpl;
import com.welveno.wallpaper.databinding.ActivityImageViewPreviewBindingImpl;
import com.welveno.wallpaper.databinding.ActivityLoanNewBindingImpl;
import com.welveno.wallpaper.databinding.ActivityLoanResultBindingImpl;
import com.welveno.wallpaper.databinding.ActivityLoginBindingImpl;
import com.welveno.wallpaper.databinding.ActivityMainBindingImpl;
import com.welveno.wallpaper.databinding.ActivityMineContainerBindingImpl;
import com.welveno.wallpaper.databinding.ActivityMyTypeBindingImpl;
import com.welveno.wallpaper.databinding.ActivityNetHeatBindingImpl;
import com.welveno.wallpaper.databinding.ActivityPasswordLivewallpaperGenerationBindingImpl;
import com.welveno.wallpaper.databinding.ActivityPersonalInfoBindingImpl;
import com.welveno.wallpaper.databinding.ActivityPowerSplashBindingImpl;
import com.welveno.wallpaper.databinding.ActivitySearchBindingImpl;
import com.welveno.wallpaper.databinding.ActivitySpiritClassifyWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.ActivitySpiritEmojiAvatarBindingImpl;
import com.welveno.wallpaper.databinding.ActivitySpiritMyWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.ActivitySpiritWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.ActivityTextWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.ActivityTranslateBindingImpl;
import com.welveno.wallpaper.databinding.ActivityUnitConvertBindingImpl;
import com.welveno.wallpaper.databinding.ActivityUserEditTypeBindingImpl;
import com.welveno.wallpaper.databinding.ActivityVideoBrowseBindingImpl;
import com.welveno.wallpaper.databinding.ActivityWxBindingImpl;
import com.welveno.wallpaper.databinding.DialogDelHistoryBindingImpl;
import com.welveno.wallpaper.databinding.DialogLoginBindingImpl;
import com.welveno.wallpaper.databinding.DialogRewardVideoTipBindingImpl;
import com.welveno.wallpaper.databinding.FragmentBaseToolbarViewPagerBindingImpl;
import com.welveno.wallpaper.databinding.FragmentBeautifulRankBindingImpl;
import com.welveno.wallpaper.databinding.FragmentBeautifulWrapperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentBottomBarBindingImpl;
import com.welveno.wallpaper.databinding.FragmentClassifyComplimentItemWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentClassifyComplimentWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentClassifyLiveWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentCommonTabViewpageBindingImpl;
import com.welveno.wallpaper.databinding.FragmentCopyBeautiTxtBindingImpl;
import com.welveno.wallpaper.databinding.FragmentCopyTxtBindingImpl;
import com.welveno.wallpaper.databinding.FragmentCopyTxtListBindingImpl;
import com.welveno.wallpaper.databinding.FragmentCountdownBindingImpl;
import com.welveno.wallpaper.databinding.FragmentDayCopyTextBindingImpl;
import com.welveno.wallpaper.databinding.FragmentDayRankBindingImpl;
import com.welveno.wallpaper.databinding.FragmentDayWallpaper2BindingImpl;
import com.welveno.wallpaper.databinding.FragmentDayWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentDesktopWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentFreewallpaperClassifyTabBindingImpl;
import com.welveno.wallpaper.databinding.FragmentFreewallpaperDiscoverTabBindingImpl;
import com.welveno.wallpaper.databinding.FragmentHeadAndEmojiBindingImpl;
import com.welveno.wallpaper.databinding.FragmentHeadBrowseBindingImpl;
import com.welveno.wallpaper.databinding.FragmentHeadlineBindingImpl;
import com.welveno.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentInterestWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentLiveWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentMainAdBindingImpl;
import com.welveno.wallpaper.databinding.FragmentMainBindingImpl;
import com.welveno.wallpaper.databinding.FragmentMomentsImgBindingImpl;
import com.welveno.wallpaper.databinding.FragmentMyHistoryBindingImpl;
import com.welveno.wallpaper.databinding.FragmentNetHeatBindingImpl;
import com.welveno.wallpaper.databinding.FragmentRingVpBindingImpl;
import com.welveno.wallpaper.databinding.FragmentRingWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentSettingsBindingImpl;
import com.welveno.wallpaper.databinding.FragmentSettingsUserBindingImpl;
import com.welveno.wallpaper.databinding.FragmentSpiritClassifyBindingImpl;
import com.welveno.wallpaper.databinding.FragmentSpiritMainBindingImpl;
import com.welveno.wallpaper.databinding.FragmentSpiritRankBindingImpl;
import com.welveno.wallpaper.databinding.FragmentStaticWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentUserBindingImpl;
import com.welveno.wallpaper.databinding.FragmentUserEncouragementBindingImpl;
import com.welveno.wallpaper.databinding.FragmentUserTypeEditBindingImpl;
import com.welveno.wallpaper.databinding.FragmentVideoBrowseBindingImpl;
import com.welveno.wallpaper.databinding.FragmentVigorousAvatarBindingImpl;
import com.welveno.wallpaper.databinding.FragmentWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.FragmentWallpaperGroupBindingImpl;
import com.welveno.wallpaper.databinding.FragmentWallpaperVideoBindingImpl;
import com.welveno.wallpaper.databinding.ItemBeautifulWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.ItemBeautifulWallpaperDataBindingImpl;
import com.welveno.wallpaper.databinding.ItemClassifyDesktopBindingImpl;
import com.welveno.wallpaper.databinding.ItemCommonTabViewpageLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemComplimentClass2BindingImpl;
import com.welveno.wallpaper.databinding.ItemComplimentHotPictureBindingImpl;
import com.welveno.wallpaper.databinding.ItemCopyTxtLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemCopyTxtTypeLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemDayCopyTxtLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemDayMainTitleBindingImpl;
import com.welveno.wallpaper.databinding.ItemDayWallpaperDataBindingImpl;
import com.welveno.wallpaper.databinding.ItemFreeHomeVpLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemGroupLiveWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.ItemGuesslikeHorizontalBindingImpl;
import com.welveno.wallpaper.databinding.ItemHotClassBindingImpl;
import com.welveno.wallpaper.databinding.ItemHotGroupLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemHotHeadBindingImpl;
import com.welveno.wallpaper.databinding.ItemHotRecommendStaticWallpaperLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemLiveWallpaperTypeLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemMainWallpaperBindingImpl;
import com.welveno.wallpaper.databinding.ItemMomentsLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemSpiritClassifyTypeBindingImpl;
import com.welveno.wallpaper.databinding.ItemSpiritMainTitleBindingImpl;
import com.welveno.wallpaper.databinding.ItemStaticLiveWallpaperLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemStaticWallpaperLayoutBindingImpl;
import com.welveno.wallpaper.databinding.ItemTrendWallpaperLayoutBindingImpl;
import com.welveno.wallpaper.databinding.LayoutListEmptyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance answers from the same static tables and
 * instances are interchangeable. Adding a layout takes four matching edits: a new index constant,
 * a put in the static block, a case with its tag literal and constructor, and a key in
 * InnerLayoutIdLookup. Leaving out the put or the case breaks getDataBinder for that layout, and
 * leaving out the key breaks getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout it does not own. An index of 0 here would make
     * activity_about_us look foreign, and its binding would never be built. Indices 1 to 42 are
     * the activity layouts.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    /**
     * Each constant is one more than the one before, in the alphabetical order of the layout
     * names, so the values form the gapless range 1 to 118. The lookup relies only on each value
     * being distinct and positive, not on the order.
     */
    private static final int LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER = 2;

    /**
     * Index 3 keeps the layout's own spelling, beauti, in both the constant and the tag literal
     * further down. A rename has to touch the constant, the put and the case label together.
     */
    private static final int LAYOUT_ACTIVITYBEAUTIDETAIL = 3;

    private static final int LAYOUT_ACTIVITYCHINESETRADITIONLIVEWALLPAPERCOLOR = 4;

    private static final int LAYOUT_ACTIVITYCLASSIFY = 5;

    private static final int LAYOUT_ACTIVITYCOMMONTABVIEWPAGE = 6;

    private static final int LAYOUT_ACTIVITYCOMPLIMENTDETAIL = 7;

    private static final int LAYOUT_ACTIVITYDAYLOGOFF = 8;

    private static final int LAYOUT_ACTIVITYDAYTABDETAILVIEWPAGER = 9;

    /**
     * The layout name itself ends in a digit, so the constant just appends it. Index 10 is
     * LAYOUT_ACTIVITYEDITUSERINFO2, and the trailing 2 is part of the name, not a variant number.
     */
    private static final int LAYOUT_ACTIVITYEDITUSERINFO2 = 10;

    private static final int LAYOUT_ACTIVITYENCOURAGMENT = 11;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

    private static final int LAYOUT_ACTIVITYFRIENDCIRCLE = 13;

    private static final int LAYOUT_ACTIVITYGROUPIMAGEPREVIEW = 14;

    /**
     * Index 15 is activity_guess_like, and 16 on the next constant is
     * activity_guess_like_live_wallpaper. The shorter name sorts first, so it gets the lower
     * index.
     */
    private static final int LAYOUT_ACTIVITYGUESSLIKE = 15;

    private static final int LAYOUT_ACTIVITYGUESSLIKELIVEWALLPAPER = 16;

    private static final int LAYOUT_ACTIVITYHEADIMAGEBROWSE = 17;

    private static final int LAYOUT_ACTIVITYHISTORY = 18;

    private static final int LAYOUT_ACTIVITYHOTNET = 19;

    private static final int LAYOUT_ACTIVITYHOTRECOMMEND = 20;

    private static final int LAYOUT_ACTIVITYIMAGEVIEWPREVIEW = 21;

    private static final int LAYOUT_ACTIVITYLOANNEW = 22;

    private static final int LAYOUT_ACTIVITYLOANRESULT = 23;

    private static final int LAYOUT_ACTIVITYLOGIN = 24;

    /**
     * Index 25 is used in the worked example for getLayoutId. There the tag
     * "layout/activity_main_0" leads back here through R.layout.activity_main.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 25;

    private static final int LAYOUT_ACTIVITYMINECONTAINER = 26;

    private static final int LAYOUT_ACTIVITYMYTYPE = 27;

    private static final int LAYOUT_ACTIVITYNETHEAT = 28;

    private static final int LAYOUT_ACTIVITYPASSWORDLIVEWALLPAPERGENERATION = 29;

    private static final int LAYOUT_ACTIVITYPERSONALINFO = 30;

    private static final int LAYOUT_ACTIVITYPOWERSPLASH = 31;

    private static final int LAYOUT_ACTIVITYSEARCH = 32;

    private static final int LAYOUT_ACTIVITYSPIRITCLASSIFYWALLPAPER = 33;

    private static final int LAYOUT_ACTIVITYSPIRITEMOJIAVATAR = 34;

    private static final int LAYOUT_ACTIVITYSPIRITMYWALLPAPER = 35;

    private static final int LAYOUT_ACTIVITYSPIRITWALLPAPER = 36;

    private static final int LAYOUT_ACTIVITYTEXTWALLPAPER = 37;

    private static final int LAYOUT_ACTIVITYTRANSLATE = 38;

    private static final int LAYOUT_ACTIVITYUNITCONVERT = 39;

    private static final int LAYOUT_ACTIVITYUSEREDITTYPE = 40;

    private static final int LAYOUT_ACTIVITYVIDEOBROWSE = 41;

    /**
     * Index 42 closes the activity block. The next three indices, 43 to 45, belong to dialog
     * layouts, which pass through exactly the same tag check as activities.
     */
    private static final int LAYOUT_ACTIVITYWX = 42;

    /**
     * Dialog layouts start here at 43. Nothing in this mapper tells a dialog root from an activity
     * root; the dialog_ prefix matters only as part of the layout name inside the tag.
     */
    private static final int LAYOUT_DIALOGDELHISTORY = 43;

    private static final int LAYOUT_DIALOGLOGIN = 44;

    private static final int LAYOUT_DIALOGREWARDVIDEOTIP = 45;

    /**
     * Fragment layouts take 46 to 91, 46 indices in all. The stem of index 2 reappears here with a
     * fragment_ prefix, and the two stay separate because the whole name, prefix included, is what
     * the tables and tags use.
     */
    private static final int LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER = 46;

    private static final int LAYOUT_FRAGMENTBEAUTIFULRANK = 47;

    private static final int LAYOUT_FRAGMENTBEAUTIFULWRAPPER = 48;

    private static final int LAYOUT_FRAGMENTBOTTOMBAR = 49;

    /**
     * Index 50 is fragment_classify_compliment_item_wallpaper and 51 is
     * fragment_classify_compliment_wallpaper. After the shared words, item_ sorts before
     * wallpaper, which is why the item layout gets the lower index.
     */
    private static final int LAYOUT_FRAGMENTCLASSIFYCOMPLIMENTITEMWALLPAPER = 50;

    private static final int LAYOUT_FRAGMENTCLASSIFYCOMPLIMENTWALLPAPER = 51;

    private static final int LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER = 52;

    private static final int LAYOUT_FRAGMENTCOMMONTABVIEWPAGE = 53;

    private static final int LAYOUT_FRAGMENTCOPYBEAUTITXT = 54;

    private static final int LAYOUT_FRAGMENTCOPYTXT = 55;

    private static final int LAYOUT_FRAGMENTCOPYTXTLIST = 56;

    private static final int LAYOUT_FRAGMENTCOUNTDOWN = 57;

    private static final int LAYOUT_FRAGMENTDAYCOPYTEXT = 58;

    private static final int LAYOUT_FRAGMENTDAYRANK = 59;

    /**
     * fragment_day_wallpaper sorts before fragment_day_wallpaper2, so it takes 60 and the next
     * constant takes 61. Their tags differ only by the 2 before _0.
     */
    private static final int LAYOUT_FRAGMENTDAYWALLPAPER = 60;

    private static final int LAYOUT_FRAGMENTDAYWALLPAPER2 = 61;

    private static final int LAYOUT_FRAGMENTDESKTOPWALLPAPER = 62;

    private static final int LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB = 63;

    private static final int LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB = 64;

    private static final int LAYOUT_FRAGMENTHEADANDEMOJI = 65;

    private static final int LAYOUT_FRAGMENTHEADBROWSE = 66;

    private static final int LAYOUT_FRAGMENTHEADLINE = 67;

    private static final int LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER = 68;

    private static final int LAYOUT_FRAGMENTINTERESTWALLPAPER = 69;

    private static final int LAYOUT_FRAGMENTLIVEWALLPAPER = 70;

    /**
     * Index 71 is fragment_main and 72 is fragment_main_ad, right after it. Neither case accepts
     * the other's root, because each compares the full tag string rather than a prefix.
     */
    private static final int LAYOUT_FRAGMENTMAIN = 71;

    private static final int LAYOUT_FRAGMENTMAINAD = 72;

    private static final int LAYOUT_FRAGMENTMOMENTSIMG = 73;

    private static final int LAYOUT_FRAGMENTMYHISTORY = 74;

    private static final int LAYOUT_FRAGMENTNETHEAT = 75;

    private static final int LAYOUT_FRAGMENTRINGVP = 76;

    private static final int LAYOUT_FRAGMENTRINGWALLPAPER = 77;

    private static final int LAYOUT_FRAGMENTSETTINGS = 78;

    private static final int LAYOUT_FRAGMENTSETTINGSUSER = 79;

    private static final int LAYOUT_FRAGMENTSPIRITCLASSIFY = 80;

    private static final int LAYOUT_FRAGMENTSPIRITMAIN = 81;

    private static final int LAYOUT_FRAGMENTSPIRITRANK = 82;

    private static final int LAYOUT_FRAGMENTSTATICWALLPAPER = 83;

    private static final int LAYOUT_FRAGMENTUSER = 84;

    private static final int LAYOUT_FRAGMENTUSERENCOURAGEMENT = 85;

    private static final int LAYOUT_FRAGMENTUSERTYPEEDIT = 86;

    private static final int LAYOUT_FRAGMENTVIDEOBROWSE = 87;

    private static final int LAYOUT_FRAGMENTVIGOROUSAVATAR = 88;

    private static final int LAYOUT_FRAGMENTWALLPAPER = 89;

    private static final int LAYOUT_FRAGMENTWALLPAPERGROUP = 90;

    private static final int LAYOUT_FRAGMENTWALLPAPERVIDEO = 91;

    /**
     * Item layouts take 92 to 117, 26 indices. They use the same single-root path as screens, and
     * the mapper does not know whether a view came from a list adapter.
     */
    private static final int LAYOUT_ITEMBEAUTIFULWALLPAPER = 92;

    private static final int LAYOUT_ITEMBEAUTIFULWALLPAPERDATA = 93;

    private static final int LAYOUT_ITEMCLASSIFYDESKTOP = 94;

    private static final int LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT = 95;

    private static final int LAYOUT_ITEMCOMPLIMENTCLASS2 = 96;

    private static final int LAYOUT_ITEMCOMPLIMENTHOTPICTURE = 97;

    private static final int LAYOUT_ITEMCOPYTXTLAYOUT = 98;

    private static final int LAYOUT_ITEMCOPYTXTTYPELAYOUT = 99;

    private static final int LAYOUT_ITEMDAYCOPYTXTLAYOUT = 100;

    private static final int LAYOUT_ITEMDAYMAINTITLE = 101;

    private static final int LAYOUT_ITEMDAYWALLPAPERDATA = 102;

    private static final int LAYOUT_ITEMFREEHOMEVPLAYOUT = 103;

    private static final int LAYOUT_ITEMGROUPLIVEWALLPAPER = 104;

    private static final int LAYOUT_ITEMGUESSLIKEHORIZONTAL = 105;

    private static final int LAYOUT_ITEMHOTCLASS = 106;

    private static final int LAYOUT_ITEMHOTGROUPLAYOUT = 107;

    private static final int LAYOUT_ITEMHOTHEAD = 108;

    private static final int LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT = 109;

    private static final int LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT = 110;

    private static final int LAYOUT_ITEMMAINWALLPAPER = 111;

    private static final int LAYOUT_ITEMMOMENTSLAYOUT = 112;

    private static final int LAYOUT_ITEMSPIRITCLASSIFYTYPE = 113;

    private static final int LAYOUT_ITEMSPIRITMAINTITLE = 114;

    private static final int LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT = 115;

    private static final int LAYOUT_ITEMSTATICWALLPAPERLAYOUT = 116;

    private static final int LAYOUT_ITEMTRENDWALLPAPERLAYOUT = 117;

    /**
     * Index 118 is the last and highest, and it equals the number of entries in both lookup tables
     * and the capacity hint given to each. A new layout would take 119. The hints are not limits:
     * both collections grow when more entries are put.
     */
    private static final int LAYOUT_LAYOUTLISTEMPTYVIEW = 118;

    /**
     * Maps R.layout ids, which are arbitrary resource integers, to the small indices above.
     * SparseIntArray keeps its keys sorted and searches them by binary search, so a get over 118
     * keys needs at most about 7 comparisons (2^7 = 128). The 118 is an initial-capacity hint
     * equal to the number of puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

    static {
        // This block runs once, when DataBinderMapperImpl is initialized and before any of its
        // methods can run, so getDataBinder always sees the full table. SparseIntArray.put
        // overwrites an existing key, so a repeated R.layout id would keep only the index from its
        // later put.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_base_toolbar_view_pager, LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER);
        // A layout whose id is missing from these puts maps to 0. getDataBinder would then return
        // null for it, even though its case and constructor exist below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_beauti_detail, LAYOUT_ACTIVITYBEAUTIDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_chinese_tradition_livewallpaper_color, LAYOUT_ACTIVITYCHINESETRADITIONLIVEWALLPAPERCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_common_tab_view_page, LAYOUT_ACTIVITYCOMMONTABVIEWPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_compliment_detail, LAYOUT_ACTIVITYCOMPLIMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_day_log_off, LAYOUT_ACTIVITYDAYLOGOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_day_tab_detail_view_pager, LAYOUT_ACTIVITYDAYTABDETAILVIEWPAGER);
        // R.layout.activity_edit_user_info2 maps to 10. The resource id and the index are
        // unrelated numbers; only the index has to match a case label.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_edit_user_info2, LAYOUT_ACTIVITYEDITUSERINFO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_encouragment, LAYOUT_ACTIVITYENCOURAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_friend_circle, LAYOUT_ACTIVITYFRIENDCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_group_image_preview, LAYOUT_ACTIVITYGROUPIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_guess_like, LAYOUT_ACTIVITYGUESSLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_guess_like_live_wallpaper, LAYOUT_ACTIVITYGUESSLIKELIVEWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_head_image_browse, LAYOUT_ACTIVITYHEADIMAGEBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_hot_net, LAYOUT_ACTIVITYHOTNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_hot_recommend, LAYOUT_ACTIVITYHOTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_image_view_preview, LAYOUT_ACTIVITYIMAGEVIEWPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_loan_new, LAYOUT_ACTIVITYLOANNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_loan_result, LAYOUT_ACTIVITYLOANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // R.layout.activity_main maps to 25. The resource id can be any integer, since it is only
        // the key of the sparse array; only the value side has to be small and positive.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_mine_container, LAYOUT_ACTIVITYMINECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_my_type, LAYOUT_ACTIVITYMYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_net_heat, LAYOUT_ACTIVITYNETHEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_password_livewallpaper_generation, LAYOUT_ACTIVITYPASSWORDLIVEWALLPAPERGENERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_power_splash, LAYOUT_ACTIVITYPOWERSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_spirit_classify_wallpaper, LAYOUT_ACTIVITYSPIRITCLASSIFYWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_spirit_emoji_avatar, LAYOUT_ACTIVITYSPIRITEMOJIAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_spirit_my_wallpaper, LAYOUT_ACTIVITYSPIRITMYWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_spirit_wallpaper, LAYOUT_ACTIVITYSPIRITWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_text_wallpaper, LAYOUT_ACTIVITYTEXTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_user_edit_type, LAYOUT_ACTIVITYUSEREDITTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_video_browse, LAYOUT_ACTIVITYVIDEOBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.activity_wx, LAYOUT_ACTIVITYWX);
        // The dialog ids map to 43, 44 and 45, after the last activity id at 42.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.dialog_del_history, LAYOUT_DIALOGDELHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.dialog_reward_video_tip, LAYOUT_DIALOGREWARDVIDEOTIP);
        // This fragment id and the activity id put earlier at 2 are different resources, so both
        // keys coexist and point to different indices.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_base_toolbar_view_pager, LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_beautiful_rank, LAYOUT_FRAGMENTBEAUTIFULRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_beautiful_wrapper, LAYOUT_FRAGMENTBEAUTIFULWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_classify_compliment_item_wallpaper, LAYOUT_FRAGMENTCLASSIFYCOMPLIMENTITEMWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_classify_compliment_wallpaper, LAYOUT_FRAGMENTCLASSIFYCOMPLIMENTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_classify_live_wallpaper, LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_common_tab_viewpage, LAYOUT_FRAGMENTCOMMONTABVIEWPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_copy_beauti_txt, LAYOUT_FRAGMENTCOPYBEAUTITXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_copy_txt, LAYOUT_FRAGMENTCOPYTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_copy_txt_list, LAYOUT_FRAGMENTCOPYTXTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_countdown, LAYOUT_FRAGMENTCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_day_copy_text, LAYOUT_FRAGMENTDAYCOPYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_day_rank, LAYOUT_FRAGMENTDAYRANK);
        // R.layout.fragment_day_wallpaper maps to 60, and the next line maps
        // R.layout.fragment_day_wallpaper2 to 61. The resource ids differ, so neither put
        // overwrites the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_day_wallpaper, LAYOUT_FRAGMENTDAYWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_day_wallpaper2, LAYOUT_FRAGMENTDAYWALLPAPER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_desktop_wallpaper, LAYOUT_FRAGMENTDESKTOPWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_freewallpaper_classify_tab, LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_freewallpaper_discover_tab, LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_head_and_emoji, LAYOUT_FRAGMENTHEADANDEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_head_browse, LAYOUT_FRAGMENTHEADBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_headline, LAYOUT_FRAGMENTHEADLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_hot_recommend_static_wallpaper, LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_interest_wallpaper, LAYOUT_FRAGMENTINTERESTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_live_wallpaper, LAYOUT_FRAGMENTLIVEWALLPAPER);
        // fragment_main maps to 71, and its neighbour fragment_main_ad on the next line maps to
        // 72.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_main_ad, LAYOUT_FRAGMENTMAINAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_moments_img, LAYOUT_FRAGMENTMOMENTSIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_my_history, LAYOUT_FRAGMENTMYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_net_heat, LAYOUT_FRAGMENTNETHEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_ring_vp, LAYOUT_FRAGMENTRINGVP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_ring_wallpaper, LAYOUT_FRAGMENTRINGWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_settings_user, LAYOUT_FRAGMENTSETTINGSUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_spirit_classify, LAYOUT_FRAGMENTSPIRITCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_spirit_main, LAYOUT_FRAGMENTSPIRITMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_spirit_rank, LAYOUT_FRAGMENTSPIRITRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_static_wallpaper, LAYOUT_FRAGMENTSTATICWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_user_encouragement, LAYOUT_FRAGMENTUSERENCOURAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_user_type_edit, LAYOUT_FRAGMENTUSERTYPEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_video_browse, LAYOUT_FRAGMENTVIDEOBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_vigorous_avatar, LAYOUT_FRAGMENTVIGOROUSAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_wallpaper_group, LAYOUT_FRAGMENTWALLPAPERGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.fragment_wallpaper_video, LAYOUT_FRAGMENTWALLPAPERVIDEO);
        // Item layouts begin with index 92 here and run to 117 before the single layout_ entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_beautiful_wallpaper, LAYOUT_ITEMBEAUTIFULWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_beautiful_wallpaper_data, LAYOUT_ITEMBEAUTIFULWALLPAPERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_classify_desktop, LAYOUT_ITEMCLASSIFYDESKTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_common_tab_viewpage_layout, LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_compliment_class2, LAYOUT_ITEMCOMPLIMENTCLASS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_compliment_hot_picture, LAYOUT_ITEMCOMPLIMENTHOTPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_copy_txt_layout, LAYOUT_ITEMCOPYTXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_copy_txt_type_layout, LAYOUT_ITEMCOPYTXTTYPELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_day_copy_txt_layout, LAYOUT_ITEMDAYCOPYTXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_day_main_title, LAYOUT_ITEMDAYMAINTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_day_wallpaper_data, LAYOUT_ITEMDAYWALLPAPERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_free_home_vp_layout, LAYOUT_ITEMFREEHOMEVPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_group_live_wallpaper, LAYOUT_ITEMGROUPLIVEWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_guesslike_horizontal, LAYOUT_ITEMGUESSLIKEHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_hot_class, LAYOUT_ITEMHOTCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_hot_group_layout, LAYOUT_ITEMHOTGROUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_hot_head, LAYOUT_ITEMHOTHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_hot_recommend_static_wallpaper_layout, LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_live_wallpaper_type_layout, LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_main_wallpaper, LAYOUT_ITEMMAINWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_moments_layout, LAYOUT_ITEMMOMENTSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_spirit_classify_type, LAYOUT_ITEMSPIRITCLASSIFYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_spirit_main_title, LAYOUT_ITEMSPIRITMAINTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_static_live_wallpaper_layout, LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_static_wallpaper_layout, LAYOUT_ITEMSTATICWALLPAPERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.item_trend_wallpaper_layout, LAYOUT_ITEMTRENDWALLPAPERLAYOUT);
        // This is the last put, giving 118 entries in all, matching the number of index constants
        // and of cases in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welveno.wallpaper.R.layout.layout_list_empty_view, LAYOUT_LAYOUTLISTEMPTYVIEW);
    }

    /**
     * Lists the mappers for layouts and BR ids outside this module. A caller that merges mappers
     * can ask these when this one answers null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Every call builds a new list holding three new mapper instances. The capacity of 3
        // matches the adds below, and the list keeps the order in which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // This mapper comes from the data binding library's base adapters package. The next two
        // are the com.welveno.base and com.welveno.sign_utils modules. Their layouts are not in
        // INTERNAL_LAYOUT_ID_LOOKUP, so those ids get null here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welveno.base.DataBinderMapperImpl());
        result.add(new com.welveno.sign_utils.DataBinderMapperImpl());
        // The returned list belongs to the caller. Changing it does not affect later calls, which
        // build their own.
        return result;
    }

    /**
     * Builds the binding for a single-root layout: layoutId picks the case, and the root's tag
     * must confirm the same layout before a BindingImpl is constructed. It returns null for
     * layouts outside this module, throws RuntimeException for an untagged root of an owned
     * layout, and throws IllegalArgumentException when the tag names any other layout. Example:
     * R.layout.fragment_user gives 84, the tag "layout/fragment_user_0" passes, and a new
     * FragmentUserBindingImpl is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // SparseIntArray.get yields 0 for any id not put in the static block, such as a layout
        // belonging to one of the dependency mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive indices belong to this module. The tag is not read for foreign ids, so a
        // foreign view without a tag makes this method return null instead of throwing.
        if(localizedLayoutId > 0) {
            // The tag is read as an Object. The cases compare it with String.equals called on a
            // literal, so a non-String tag never matches and ends in the IllegalArgumentException
            // of its case.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag is rejected once, before the switch, so no case has to handle it. The
                // message does not say which layout was expected.
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 118 has a case, and every case ends in a return or a throw. No
            // case falls through, and none reaches the trailing return null.
            switch(localizedLayoutId) {
                // Index 1. The expected tag is the layout name between "layout/" and "_0". Because
                // equals is called on the literal, the match is exact and case-sensitive, so a tag
                // such as "layout/activity_about_us_1" goes on to the throw below.
                case  LAYOUT_ACTIVITYABOUTUS: {
                    if ("layout/activity_about_us_0".equals(tag)) {
                        // Each call constructs a new binding from the given component and root
                        // view. This mapper neither caches nor reuses bindings for a view it has
                        // seen before.
                        return new ActivityAboutUsBindingImpl(bindingComponent, view);
                    }
                    // The tag is added to the message by string concatenation, which calls its
                    // toString, so the exception shows what the root actually carried.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                // Index 2. The fragment layout with the same stem is index 46 and uses a tag with
                // the fragment_ prefix. A fragment root passed with this layout id therefore fails
                // here with IllegalArgumentException.
                case  LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER: {
                    if ("layout/activity_base_toolbar_view_pager_0".equals(tag)) {
                        return new ActivityBaseToolbarViewPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_toolbar_view_pager is invalid. Received: " + tag);
                }
                // Index 3. The tag keeps the layout's own spelling,
                // "layout/activity_beauti_detail_0", and is compared verbatim.
                case  LAYOUT_ACTIVITYBEAUTIDETAIL: {
                    if ("layout/activity_beauti_detail_0".equals(tag)) {
                        return new ActivityBeautiDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_beauti_detail is invalid. Received: " + tag);
                }
                // Index 4, the longest activity name. The literal here and the key in
                // InnerLayoutIdLookup must repeat it exactly. A typo in the literal breaks
                // acceptance, and a typo in the key breaks the reverse lookup.
                case  LAYOUT_ACTIVITYCHINESETRADITIONLIVEWALLPAPERCOLOR: {
                    if ("layout/activity_chinese_tradition_livewallpaper_color_0".equals(tag)) {
                        return new ActivityChineseTraditionLivewallpaperColorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chinese_tradition_livewallpaper_color is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLASSIFY: {
                    if ("layout/activity_classify_0".equals(tag)) {
                        return new ActivityClassifyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
                }
                // Index 6. This activity layout is named activity_common_tab_view_page, while the
                // fragment at 53 is fragment_common_tab_viewpage. Each literal copies its own
                // layout name, so changing the spelling in only one place breaks that layout.
                case  LAYOUT_ACTIVITYCOMMONTABVIEWPAGE: {
                    if ("layout/activity_common_tab_view_page_0".equals(tag)) {
                        return new ActivityCommonTabViewPageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_tab_view_page is invalid. Received: " + tag);
                }
                // Index 7. The constructor receives the bindingComponent passed into getDataBinder
                // unchanged, so the component the caller supplies, null included, reaches every
                // binding built here.
                case  LAYOUT_ACTIVITYCOMPLIMENTDETAIL: {
                    if ("layout/activity_compliment_detail_0".equals(tag)) {
                        return new ActivityComplimentDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compliment_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDAYLOGOFF: {
                    if ("layout/activity_day_log_off_0".equals(tag)) {
                        return new ActivityDayLogOffBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_day_log_off is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDAYTABDETAILVIEWPAGER: {
                    if ("layout/activity_day_tab_detail_view_pager_0".equals(tag)) {
                        return new ActivityDayTabDetailViewPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_day_tab_detail_view_pager is invalid. Received: " + tag);
                }
                // Index 10. The 2 belongs to the layout name, so the tag is
                // "layout/activity_edit_user_info2_0", with _0 appended after it. A tag ending
                // "info_2" would not match.
                case  LAYOUT_ACTIVITYEDITUSERINFO2: {
                    if ("layout/activity_edit_user_info2_0".equals(tag)) {
                        return new ActivityEditUserInfo2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_user_info2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENCOURAGMENT: {
                    if ("layout/activity_encouragment_0".equals(tag)) {
                        return new ActivityEncouragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_encouragment is invalid. Received: " + tag);
                }
                // Index 12. The view argument becomes the binding's root. The mapper itself never
                // inspects that view's children or any tag other than the root's.
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFRIENDCIRCLE: {
                    if ("layout/activity_friend_circle_0".equals(tag)) {
                        return new ActivityFriendCircleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_friend_circle is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPIMAGEPREVIEW: {
                    if ("layout/activity_group_image_preview_0".equals(tag)) {
                        return new ActivityGroupImagePreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_image_preview is invalid. Received: " + tag);
                }
                // Index 15. activity_guess_like is a prefix of activity_guess_like_live_wallpaper
                // at 16, but equals rejects the longer tag here. Each layout id accepts only its
                // own root.
                case  LAYOUT_ACTIVITYGUESSLIKE: {
                    if ("layout/activity_guess_like_0".equals(tag)) {
                        return new ActivityGuessLikeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guess_like is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUESSLIKELIVEWALLPAPER: {
                    if ("layout/activity_guess_like_live_wallpaper_0".equals(tag)) {
                        return new ActivityGuessLikeLiveWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guess_like_live_wallpaper is invalid. Received: " + tag);
                }
                // Index 17. The literal here and the key "layout/activity_head_image_browse_0" in
                // InnerLayoutIdLookup are the same string. That is what makes getLayoutId and
                // getDataBinder agree for this layout.
                case  LAYOUT_ACTIVITYHEADIMAGEBROWSE: {
                    if ("layout/activity_head_image_browse_0".equals(tag)) {
                        return new ActivityHeadImageBrowseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_head_image_browse is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORY: {
                    if ("layout/activity_history_0".equals(tag)) {
                        return new ActivityHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOTNET: {
                    if ("layout/activity_hot_net_0".equals(tag)) {
                        return new ActivityHotNetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hot_net is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOTRECOMMEND: {
                    if ("layout/activity_hot_recommend_0".equals(tag)) {
                        return new ActivityHotRecommendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hot_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEVIEWPREVIEW: {
                    if ("layout/activity_image_view_preview_0".equals(tag)) {
                        return new ActivityImageViewPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_view_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOANNEW: {
                    if ("layout/activity_loan_new_0".equals(tag)) {
                        return new ActivityLoanNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOANRESULT: {
                    if ("layout/activity_loan_result_0".equals(tag)) {
                        return new ActivityLoanResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Index 25. Trace: R.layout.activity_main gives 25 from the lookup, the root tag
                // "layout/activity_main_0" passes equals, and an ActivityMainBindingImpl is
                // returned.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINECONTAINER: {
                    if ("layout/activity_mine_container_0".equals(tag)) {
                        return new ActivityMineContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_container is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYTYPE: {
                    if ("layout/activity_my_type_0".equals(tag)) {
                        return new ActivityMyTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNETHEAT: {
                    if ("layout/activity_net_heat_0".equals(tag)) {
                        return new ActivityNetHeatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_net_heat is invalid. Received: " + tag);
                }
                // Index 29. The exception message repeats the layout name without the layout/
                // prefix or the _0 suffix, so the message text is not itself a valid tag.
                case  LAYOUT_ACTIVITYPASSWORDLIVEWALLPAPERGENERATION: {
                    if ("layout/activity_password_livewallpaper_generation_0".equals(tag)) {
                        return new ActivityPasswordLivewallpaperGenerationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_password_livewallpaper_generation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONALINFO: {
                    if ("layout/activity_personal_info_0".equals(tag)) {
                        return new ActivityPersonalInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
                }
                // Index 31. The case is chosen by layoutId alone. If layoutId is
                // R.layout.activity_power_splash but the tag is "layout/activity_search_0", this
                // case throws rather than building the search binding.
                case  LAYOUT_ACTIVITYPOWERSPLASH: {
                    if ("layout/activity_power_splash_0".equals(tag)) {
                        return new ActivityPowerSplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPIRITCLASSIFYWALLPAPER: {
                    if ("layout/activity_spirit_classify_wallpaper_0".equals(tag)) {
                        return new ActivitySpiritClassifyWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spirit_classify_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPIRITEMOJIAVATAR: {
                    if ("layout/activity_spirit_emoji_avatar_0".equals(tag)) {
                        return new ActivitySpiritEmojiAvatarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spirit_emoji_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPIRITMYWALLPAPER: {
                    if ("layout/activity_spirit_my_wallpaper_0".equals(tag)) {
                        return new ActivitySpiritMyWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spirit_my_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPIRITWALLPAPER: {
                    if ("layout/activity_spirit_wallpaper_0".equals(tag)) {
                        return new ActivitySpiritWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_spirit_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEXTWALLPAPER: {
                    if ("layout/activity_text_wallpaper_0".equals(tag)) {
                        return new ActivityTextWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text_wallpaper is invalid. Received: " + tag);
                }
                // Index 38. A wrong tag raises IllegalArgumentException, while a missing tag
                // raises a plain RuntimeException. Since the former extends the latter, a catch of
                // RuntimeException handles both.
                case  LAYOUT_ACTIVITYTRANSLATE: {
                    if ("layout/activity_translate_0".equals(tag)) {
                        return new ActivityTranslateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNITCONVERT: {
                    if ("layout/activity_unit_convert_0".equals(tag)) {
                        return new ActivityUnitConvertBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSEREDITTYPE: {
                    if ("layout/activity_user_edit_type_0".equals(tag)) {
                        return new ActivityUserEditTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_edit_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOBROWSE: {
                    if ("layout/activity_video_browse_0".equals(tag)) {
                        return new ActivityVideoBrowseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_browse is invalid. Received: " + tag);
                }
                // Index 42, the last activity case. The three dialog cases, 43 to 45, follow.
                case  LAYOUT_ACTIVITYWX: {
                    if ("layout/activity_wx_0".equals(tag)) {
                        return new ActivityWxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
                }
                // Index 43. A dialog root must carry "layout/dialog_del_history_0". The check is
                // the same as for activities and does not depend on how the dialog inflated the
                // view.
                case  LAYOUT_DIALOGDELHISTORY: {
                    if ("layout/dialog_del_history_0".equals(tag)) {
                        return new DialogDelHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_del_history is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGIN: {
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new DialogLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
                // Index 45, the last dialog case. Fragment cases start right after it at 46.
                case  LAYOUT_DIALOGREWARDVIDEOTIP: {
                    if ("layout/dialog_reward_video_tip_0".equals(tag)) {
                        return new DialogRewardVideoTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reward_video_tip is invalid. Received: " + tag);
                }
                // Index 46, the first fragment case. It shares its stem with index 2, and only the
                // fragment_ prefix in the literal separates them.
                case  LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER: {
                    if ("layout/fragment_base_toolbar_view_pager_0".equals(tag)) {
                        return new FragmentBaseToolbarViewPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_toolbar_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBEAUTIFULRANK: {
                    if ("layout/fragment_beautiful_rank_0".equals(tag)) {
                        return new FragmentBeautifulRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_beautiful_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBEAUTIFULWRAPPER: {
                    if ("layout/fragment_beautiful_wrapper_0".equals(tag)) {
                        return new FragmentBeautifulWrapperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_beautiful_wrapper is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMBAR: {
                    if ("layout/fragment_bottom_bar_0".equals(tag)) {
                        return new FragmentBottomBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
                }
                // Index 50. fragment_classify_compliment_wallpaper at 51 shares most of this name,
                // but each case accepts only its own full tag.
                case  LAYOUT_FRAGMENTCLASSIFYCOMPLIMENTITEMWALLPAPER: {
                    if ("layout/fragment_classify_compliment_item_wallpaper_0".equals(tag)) {
                        return new FragmentClassifyComplimentItemWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_classify_compliment_item_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCLASSIFYCOMPLIMENTWALLPAPER: {
                    if ("layout/fragment_classify_compliment_wallpaper_0".equals(tag)) {
                        return new FragmentClassifyComplimentWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_classify_compliment_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER: {
                    if ("layout/fragment_classify_live_wallpaper_0".equals(tag)) {
                        return new FragmentClassifyLiveWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_classify_live_wallpaper is invalid. Received: " + tag);
                }
                // Index 53, spelled viewpage without the underscore used at index 6. The literal
                // and the InnerLayoutIdLookup key both use this spelling.
                case  LAYOUT_FRAGMENTCOMMONTABVIEWPAGE: {
                    if ("layout/fragment_common_tab_viewpage_0".equals(tag)) {
                        return new FragmentCommonTabViewpageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_common_tab_viewpage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOPYBEAUTITXT: {
                    if ("layout/fragment_copy_beauti_txt_0".equals(tag)) {
                        return new FragmentCopyBeautiTxtBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_copy_beauti_txt is invalid. Received: " + tag);
                }
                // Index 55. fragment_copy_txt_list at 56 and fragment_copy_beauti_txt at 54 share
                // parts of this name, yet each case accepts only its exact tag.
                case  LAYOUT_FRAGMENTCOPYTXT: {
                    if ("layout/fragment_copy_txt_0".equals(tag)) {
                        return new FragmentCopyTxtBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_copy_txt is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOPYTXTLIST: {
                    if ("layout/fragment_copy_txt_list_0".equals(tag)) {
                        return new FragmentCopyTxtListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_copy_txt_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOUNTDOWN: {
                    if ("layout/fragment_countdown_0".equals(tag)) {
                        return new FragmentCountdownBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_countdown is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDAYCOPYTEXT: {
                    if ("layout/fragment_day_copy_text_0".equals(tag)) {
                        return new FragmentDayCopyTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_day_copy_text is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDAYRANK: {
                    if ("layout/fragment_day_rank_0".equals(tag)) {
                        return new FragmentDayRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_day_rank is invalid. Received: " + tag);
                }
                // Index 60. "layout/fragment_day_wallpaper_0" and
                // "layout/fragment_day_wallpaper2_0" differ by one character before _0, and the
                // exact comparison keeps the two cases from accepting each other's roots.
                case  LAYOUT_FRAGMENTDAYWALLPAPER: {
                    if ("layout/fragment_day_wallpaper_0".equals(tag)) {
                        return new FragmentDayWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_day_wallpaper is invalid. Received: " + tag);
                }
                // Index 61, the digit variant of index 60. Its tag ends in "wallpaper2_0".
                case  LAYOUT_FRAGMENTDAYWALLPAPER2: {
                    if ("layout/fragment_day_wallpaper2_0".equals(tag)) {
                        return new FragmentDayWallpaper2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_day_wallpaper2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDESKTOPWALLPAPER: {
                    if ("layout/fragment_desktop_wallpaper_0".equals(tag)) {
                        return new FragmentDesktopWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_desktop_wallpaper is invalid. Received: " + tag);
                }
                // Index 63. freewallpaper is one word here and in the discover tab layout at 64,
                // and both literals keep it that way.
                case  LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB: {
                    if ("layout/fragment_freewallpaper_classify_tab_0".equals(tag)) {
                        return new FragmentFreewallpaperClassifyTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_freewallpaper_classify_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB: {
                    if ("layout/fragment_freewallpaper_discover_tab_0".equals(tag)) {
                        return new FragmentFreewallpaperDiscoverTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_freewallpaper_discover_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHEADANDEMOJI: {
                    if ("layout/fragment_head_and_emoji_0".equals(tag)) {
                        return new FragmentHeadAndEmojiBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_head_and_emoji is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHEADBROWSE: {
                    if ("layout/fragment_head_browse_0".equals(tag)) {
                        return new FragmentHeadBrowseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_head_browse is invalid. Received: " + tag);
                }
                // Index 67. fragment_head_and_emoji at 65 and fragment_head_browse at 66 come
                // before fragment_headline because an underscore sorts before letters, which gives
                // headline the higher index.
                case  LAYOUT_FRAGMENTHEADLINE: {
                    if ("layout/fragment_headline_0".equals(tag)) {
                        return new FragmentHeadlineBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER: {
                    if ("layout/fragment_hot_recommend_static_wallpaper_0".equals(tag)) {
                        return new FragmentHotRecommendStaticWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hot_recommend_static_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTERESTWALLPAPER: {
                    if ("layout/fragment_interest_wallpaper_0".equals(tag)) {
                        return new FragmentInterestWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_interest_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIVEWALLPAPER: {
                    if ("layout/fragment_live_wallpaper_0".equals(tag)) {
                        return new FragmentLiveWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_wallpaper is invalid. Received: " + tag);
                }
                // Index 71, fragment_main. The case for fragment_main_ad follows at 72 with its
                // own literal.
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                // Index 72. A root tagged "layout/fragment_main_0" that reaches this case throws,
                // because the layout id and the tag disagree about which layout was inflated.
                case  LAYOUT_FRAGMENTMAINAD: {
                    if ("layout/fragment_main_ad_0".equals(tag)) {
                        return new FragmentMainAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOMENTSIMG: {
                    if ("layout/fragment_moments_img_0".equals(tag)) {
                        return new FragmentMomentsImgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_moments_img is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYHISTORY: {
                    if ("layout/fragment_my_history_0".equals(tag)) {
                        return new FragmentMyHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNETHEAT: {
                    if ("layout/fragment_net_heat_0".equals(tag)) {
                        return new FragmentNetHeatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_net_heat is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRINGVP: {
                    if ("layout/fragment_ring_vp_0".equals(tag)) {
                        return new FragmentRingVpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ring_vp is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRINGWALLPAPER: {
                    if ("layout/fragment_ring_wallpaper_0".equals(tag)) {
                        return new FragmentRingWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ring_wallpaper is invalid. Received: " + tag);
                }
                // Index 78, fragment_settings. fragment_settings_user at 79 has its own case and
                // tag.
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGSUSER: {
                    if ("layout/fragment_settings_user_0".equals(tag)) {
                        return new FragmentSettingsUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_user is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPIRITCLASSIFY: {
                    if ("layout/fragment_spirit_classify_0".equals(tag)) {
                        return new FragmentSpiritClassifyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spirit_classify is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPIRITMAIN: {
                    if ("layout/fragment_spirit_main_0".equals(tag)) {
                        return new FragmentSpiritMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spirit_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPIRITRANK: {
                    if ("layout/fragment_spirit_rank_0".equals(tag)) {
                        return new FragmentSpiritRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spirit_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATICWALLPAPER: {
                    if ("layout/fragment_static_wallpaper_0".equals(tag)) {
                        return new FragmentStaticWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_static_wallpaper is invalid. Received: " + tag);
                }
                // Index 84, fragment_user, the first of three user fragments (84 to 86). Their
                // names overlap, so only exact tags tell them apart.
                case  LAYOUT_FRAGMENTUSER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new FragmentUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERENCOURAGEMENT: {
                    if ("layout/fragment_user_encouragement_0".equals(tag)) {
                        return new FragmentUserEncouragementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_encouragement is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERTYPEEDIT: {
                    if ("layout/fragment_user_type_edit_0".equals(tag)) {
                        return new FragmentUserTypeEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_type_edit is invalid. Received: " + tag);
                }
                // Index 87. activity_video_browse at 41 uses the same stem, and each binding class
                // is tied to the tag with its own prefix.
                case  LAYOUT_FRAGMENTVIDEOBROWSE: {
                    if ("layout/fragment_video_browse_0".equals(tag)) {
                        return new FragmentVideoBrowseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_browse is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIGOROUSAVATAR: {
                    if ("layout/fragment_vigorous_avatar_0".equals(tag)) {
                        return new FragmentVigorousAvatarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vigorous_avatar is invalid. Received: " + tag);
                }
                // Index 89, fragment_wallpaper. It is followed by fragment_wallpaper_group at 90
                // and fragment_wallpaper_video at 91, the last fragment case.
                case  LAYOUT_FRAGMENTWALLPAPER: {
                    if ("layout/fragment_wallpaper_0".equals(tag)) {
                        return new FragmentWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWALLPAPERGROUP: {
                    if ("layout/fragment_wallpaper_group_0".equals(tag)) {
                        return new FragmentWallpaperGroupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpaper_group is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWALLPAPERVIDEO: {
                    if ("layout/fragment_wallpaper_video_0".equals(tag)) {
                        return new FragmentWallpaperVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpaper_video is invalid. Received: " + tag);
                }
                // Index 92, the first item case. item_beautiful_wallpaper_data at 93 has a longer
                // tag, which this case rejects.
                case  LAYOUT_ITEMBEAUTIFULWALLPAPER: {
                    if ("layout/item_beautiful_wallpaper_0".equals(tag)) {
                        return new ItemBeautifulWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_beautiful_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBEAUTIFULWALLPAPERDATA: {
                    if ("layout/item_beautiful_wallpaper_data_0".equals(tag)) {
                        return new ItemBeautifulWallpaperDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_beautiful_wallpaper_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCLASSIFYDESKTOP: {
                    if ("layout/item_classify_desktop_0".equals(tag)) {
                        return new ItemClassifyDesktopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_classify_desktop is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT: {
                    if ("layout/item_common_tab_viewpage_layout_0".equals(tag)) {
                        return new ItemCommonTabViewpageLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_tab_viewpage_layout is invalid. Received: " + tag);
                }
                // Index 96. As with index 10, the 2 is part of the layout name and sits before _0
                // in the tag.
                case  LAYOUT_ITEMCOMPLIMENTCLASS2: {
                    if ("layout/item_compliment_class2_0".equals(tag)) {
                        return new ItemComplimentClass2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_compliment_class2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMPLIMENTHOTPICTURE: {
                    if ("layout/item_compliment_hot_picture_0".equals(tag)) {
                        return new ItemComplimentHotPictureBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_compliment_hot_picture is invalid. Received: " + tag);
                }
                // Index 98, item_copy_txt_layout. item_copy_txt_type_layout at 99 inserts type_
                // into the name and is rejected here.
                case  LAYOUT_ITEMCOPYTXTLAYOUT: {
                    if ("layout/item_copy_txt_layout_0".equals(tag)) {
                        return new ItemCopyTxtLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_copy_txt_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOPYTXTTYPELAYOUT: {
                    if ("layout/item_copy_txt_type_layout_0".equals(tag)) {
                        return new ItemCopyTxtTypeLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_copy_txt_type_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDAYCOPYTXTLAYOUT: {
                    if ("layout/item_day_copy_txt_layout_0".equals(tag)) {
                        return new ItemDayCopyTxtLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_day_copy_txt_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDAYMAINTITLE: {
                    if ("layout/item_day_main_title_0".equals(tag)) {
                        return new ItemDayMainTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_day_main_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDAYWALLPAPERDATA: {
                    if ("layout/item_day_wallpaper_data_0".equals(tag)) {
                        return new ItemDayWallpaperDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_day_wallpaper_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFREEHOMEVPLAYOUT: {
                    if ("layout/item_free_home_vp_layout_0".equals(tag)) {
                        return new ItemFreeHomeVpLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_free_home_vp_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGROUPLIVEWALLPAPER: {
                    if ("layout/item_group_live_wallpaper_0".equals(tag)) {
                        return new ItemGroupLiveWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_live_wallpaper is invalid. Received: " + tag);
                }
                // Index 105. This name spells guesslike as one word, unlike the
                // activity_guess_like layouts at 15 and 16, and the literal copies that spelling.
                case  LAYOUT_ITEMGUESSLIKEHORIZONTAL: {
                    if ("layout/item_guesslike_horizontal_0".equals(tag)) {
                        return new ItemGuesslikeHorizontalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guesslike_horizontal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOTCLASS: {
                    if ("layout/item_hot_class_0".equals(tag)) {
                        return new ItemHotClassBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_class is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOTGROUPLAYOUT: {
                    if ("layout/item_hot_group_layout_0".equals(tag)) {
                        return new ItemHotGroupLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_group_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOTHEAD: {
                    if ("layout/item_hot_head_0".equals(tag)) {
                        return new ItemHotHeadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT: {
                    if ("layout/item_hot_recommend_static_wallpaper_layout_0".equals(tag)) {
                        return new ItemHotRecommendStaticWallpaperLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_recommend_static_wallpaper_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT: {
                    if ("layout/item_live_wallpaper_type_layout_0".equals(tag)) {
                        return new ItemLiveWallpaperTypeLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_wallpaper_type_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINWALLPAPER: {
                    if ("layout/item_main_wallpaper_0".equals(tag)) {
                        return new ItemMainWallpaperBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_wallpaper is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOMENTSLAYOUT: {
                    if ("layout/item_moments_layout_0".equals(tag)) {
                        return new ItemMomentsLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_moments_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPIRITCLASSIFYTYPE: {
                    if ("layout/item_spirit_classify_type_0".equals(tag)) {
                        return new ItemSpiritClassifyTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spirit_classify_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPIRITMAINTITLE: {
                    if ("layout/item_spirit_main_title_0".equals(tag)) {
                        return new ItemSpiritMainTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spirit_main_title is invalid. Received: " + tag);
                }
                // Index 115, item_static_live_wallpaper_layout. item_static_wallpaper_layout at
                // 116 lacks the live_ and is a separate case.
                case  LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT: {
                    if ("layout/item_static_live_wallpaper_layout_0".equals(tag)) {
                        return new ItemStaticLiveWallpaperLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_static_live_wallpaper_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTATICWALLPAPERLAYOUT: {
                    if ("layout/item_static_wallpaper_layout_0".equals(tag)) {
                        return new ItemStaticWallpaperLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_static_wallpaper_layout is invalid. Received: " + tag);
                }
                // Index 117, the last item case.
                case  LAYOUT_ITEMTRENDWALLPAPERLAYOUT: {
                    if ("layout/item_trend_wallpaper_layout_0".equals(tag)) {
                        return new ItemTrendWallpaperLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trend_wallpaper_layout is invalid. Received: " + tag);
                }
                // Index 118, the highest index and the last case. With it, every index from 1 to
                // 118 is covered.
                case  LAYOUT_LAYOUTLISTEMPTYVIEW: {
                    if ("layout/layout_list_empty_view_0".equals(tag)) {
                        return new LayoutListEmptyViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_list_empty_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, that is, for layout ids that no put in the static
        // block registered. Returning null lets a caller that merges mappers try the dependencies.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views. It shares the lookup and the
     * null-tag check of the single-view method, but reads the tag only from views[0].
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below cannot be out of
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: 0 for any layout id not registered in the static
        // block.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; tags on the other elements are never checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // An owned layout whose first view has no tag still throws here, before the
                // switch.
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases. For an owned layout whose first view has a tag, control
            // falls out of it and the method returns null.
            switch(localizedLayoutId) {
            }
        }
        // Also the result for null or empty arrays, for foreign layout ids and, through the empty
        // switch, for owned ones.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a root tag back into its R.layout id.
     * Example: "layout/activity_main_0" gives R.layout.activity_main, which
     * INTERNAL_LAYOUT_ID_LOOKUP turns into 25 and getDataBinder turns into
     * ActivityMainBindingImpl.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once and does not touch sKeys, so InnerLayoutIdLookup is not
        // initialized by such a call.
        if (tag == null) {
            return 0;
        }
        // The first access to sKeys initializes InnerLayoutIdLookup. The 118-entry map is
        // therefore built on the first call with a non-null tag, not when DataBinderMapperImpl
        // loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags, such as those of other modules' layouts or with a different suffix, give
        // 0. Only the non-null branch unboxes, so a missing key cannot cause a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a BR field id into its name. Only id 0 is registered, as "_all"; SparseArray.get
     * returns null for every other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The lookup result is returned unchanged, including null for unregistered ids, so callers
        // must handle null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holder class, initialized on the first call to convertBrIdToString rather than with the
     * outer class.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // The only entry. Every other BR id gets null from this mapper and has to be resolved
            // by one of the dependencies.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder class, initialized on the first call to getLayoutId with a non-null tag. The tag
     * strings are therefore not loaded by code that only uses getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings compared in getDataBinder's cases, and values are
         * R.layout ids. A key that differs from its case literal makes a root accepted by
         * getDataBinder unknown to getLayoutId. 118 is the number of entries put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

        static {
            // HashMap.put replaces the value for an existing key, so a duplicated tag string would
            // keep only the id from its later put.
            sKeys.put("layout/activity_about_us_0", com.welveno.wallpaper.R.layout.activity_about_us);
            sKeys.put("layout/activity_base_toolbar_view_pager_0", com.welveno.wallpaper.R.layout.activity_base_toolbar_view_pager);
            sKeys.put("layout/activity_beauti_detail_0", com.welveno.wallpaper.R.layout.activity_beauti_detail);
            sKeys.put("layout/activity_chinese_tradition_livewallpaper_color_0", com.welveno.wallpaper.R.layout.activity_chinese_tradition_livewallpaper_color);
            sKeys.put("layout/activity_classify_0", com.welveno.wallpaper.R.layout.activity_classify);
            sKeys.put("layout/activity_common_tab_view_page_0", com.welveno.wallpaper.R.layout.activity_common_tab_view_page);
            sKeys.put("layout/activity_compliment_detail_0", com.welveno.wallpaper.R.layout.activity_compliment_detail);
            sKeys.put("layout/activity_day_log_off_0", com.welveno.wallpaper.R.layout.activity_day_log_off);
            sKeys.put("layout/activity_day_tab_detail_view_pager_0", com.welveno.wallpaper.R.layout.activity_day_tab_detail_view_pager);
            // The key keeps the 2 from the layout name before _0, matching the literal of case 10.
            sKeys.put("layout/activity_edit_user_info2_0", com.welveno.wallpaper.R.layout.activity_edit_user_info2);
            sKeys.put("layout/activity_encouragment_0", com.welveno.wallpaper.R.layout.activity_encouragment);
            sKeys.put("layout/activity_feedback_0", com.welveno.wallpaper.R.layout.activity_feedback);
            sKeys.put("layout/activity_friend_circle_0", com.welveno.wallpaper.R.layout.activity_friend_circle);
            sKeys.put("layout/activity_group_image_preview_0", com.welveno.wallpaper.R.layout.activity_group_image_preview);
            sKeys.put("layout/activity_guess_like_0", com.welveno.wallpaper.R.layout.activity_guess_like);
            sKeys.put("layout/activity_guess_like_live_wallpaper_0", com.welveno.wallpaper.R.layout.activity_guess_like_live_wallpaper);
            sKeys.put("layout/activity_head_image_browse_0", com.welveno.wallpaper.R.layout.activity_head_image_browse);
            sKeys.put("layout/activity_history_0", com.welveno.wallpaper.R.layout.activity_history);
            sKeys.put("layout/activity_hot_net_0", com.welveno.wallpaper.R.layout.activity_hot_net);
            sKeys.put("layout/activity_hot_recommend_0", com.welveno.wallpaper.R.layout.activity_hot_recommend);
            sKeys.put("layout/activity_image_view_preview_0", com.welveno.wallpaper.R.layout.activity_image_view_preview);
            sKeys.put("layout/activity_loan_new_0", com.welveno.wallpaper.R.layout.activity_loan_new);
            sKeys.put("layout/activity_loan_result_0", com.welveno.wallpaper.R.layout.activity_loan_result);
            sKeys.put("layout/activity_login_0", com.welveno.wallpaper.R.layout.activity_login);
            // Entry used in the worked example of getLayoutId: "layout/activity_main_0" gives
            // R.layout.activity_main.
            sKeys.put("layout/activity_main_0", com.welveno.wallpaper.R.layout.activity_main);
            sKeys.put("layout/activity_mine_container_0", com.welveno.wallpaper.R.layout.activity_mine_container);
            sKeys.put("layout/activity_my_type_0", com.welveno.wallpaper.R.layout.activity_my_type);
            sKeys.put("layout/activity_net_heat_0", com.welveno.wallpaper.R.layout.activity_net_heat);
            sKeys.put("layout/activity_password_livewallpaper_generation_0", com.welveno.wallpaper.R.layout.activity_password_livewallpaper_generation);
            sKeys.put("layout/activity_personal_info_0", com.welveno.wallpaper.R.layout.activity_personal_info);
            sKeys.put("layout/activity_power_splash_0", com.welveno.wallpaper.R.layout.activity_power_splash);
            sKeys.put("layout/activity_search_0", com.welveno.wallpaper.R.layout.activity_search);
            sKeys.put("layout/activity_spirit_classify_wallpaper_0", com.welveno.wallpaper.R.layout.activity_spirit_classify_wallpaper);
            sKeys.put("layout/activity_spirit_emoji_avatar_0", com.welveno.wallpaper.R.layout.activity_spirit_emoji_avatar);
            sKeys.put("layout/activity_spirit_my_wallpaper_0", com.welveno.wallpaper.R.layout.activity_spirit_my_wallpaper);
            sKeys.put("layout/activity_spirit_wallpaper_0", com.welveno.wallpaper.R.layout.activity_spirit_wallpaper);
            sKeys.put("layout/activity_text_wallpaper_0", com.welveno.wallpaper.R.layout.activity_text_wallpaper);
            sKeys.put("layout/activity_translate_0", com.welveno.wallpaper.R.layout.activity_translate);
            sKeys.put("layout/activity_unit_convert_0", com.welveno.wallpaper.R.layout.activity_unit_convert);
            sKeys.put("layout/activity_user_edit_type_0", com.welveno.wallpaper.R.layout.activity_user_edit_type);
            sKeys.put("layout/activity_video_browse_0", com.welveno.wallpaper.R.layout.activity_video_browse);
            sKeys.put("layout/activity_wx_0", com.welveno.wallpaper.R.layout.activity_wx);
            sKeys.put("layout/dialog_del_history_0", com.welveno.wallpaper.R.layout.dialog_del_history);
            sKeys.put("layout/dialog_login_0", com.welveno.wallpaper.R.layout.dialog_login);
            sKeys.put("layout/dialog_reward_video_tip_0", com.welveno.wallpaper.R.layout.dialog_reward_video_tip);
            sKeys.put("layout/fragment_base_toolbar_view_pager_0", com.welveno.wallpaper.R.layout.fragment_base_toolbar_view_pager);
            sKeys.put("layout/fragment_beautiful_rank_0", com.welveno.wallpaper.R.layout.fragment_beautiful_rank);
            sKeys.put("layout/fragment_beautiful_wrapper_0", com.welveno.wallpaper.R.layout.fragment_beautiful_wrapper);
            sKeys.put("layout/fragment_bottom_bar_0", com.welveno.wallpaper.R.layout.fragment_bottom_bar);
            sKeys.put("layout/fragment_classify_compliment_item_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_classify_compliment_item_wallpaper);
            sKeys.put("layout/fragment_classify_compliment_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_classify_compliment_wallpaper);
            sKeys.put("layout/fragment_classify_live_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_classify_live_wallpaper);
            // This key uses the viewpage spelling, matching case 53, while the activity entry
            // above uses view_page, matching case 6.
            sKeys.put("layout/fragment_common_tab_viewpage_0", com.welveno.wallpaper.R.layout.fragment_common_tab_viewpage);
            sKeys.put("layout/fragment_copy_beauti_txt_0", com.welveno.wallpaper.R.layout.fragment_copy_beauti_txt);
            sKeys.put("layout/fragment_copy_txt_0", com.welveno.wallpaper.R.layout.fragment_copy_txt);
            sKeys.put("layout/fragment_copy_txt_list_0", com.welveno.wallpaper.R.layout.fragment_copy_txt_list);
            sKeys.put("layout/fragment_countdown_0", com.welveno.wallpaper.R.layout.fragment_countdown);
            sKeys.put("layout/fragment_day_copy_text_0", com.welveno.wallpaper.R.layout.fragment_day_copy_text);
            sKeys.put("layout/fragment_day_rank_0", com.welveno.wallpaper.R.layout.fragment_day_rank);
            // Separate keys for fragment_day_wallpaper here and fragment_day_wallpaper2 on the
            // next line. The full strings differ, so neither replaces the other.
            sKeys.put("layout/fragment_day_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_day_wallpaper);
            sKeys.put("layout/fragment_day_wallpaper2_0", com.welveno.wallpaper.R.layout.fragment_day_wallpaper2);
            sKeys.put("layout/fragment_desktop_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_desktop_wallpaper);
            sKeys.put("layout/fragment_freewallpaper_classify_tab_0", com.welveno.wallpaper.R.layout.fragment_freewallpaper_classify_tab);
            sKeys.put("layout/fragment_freewallpaper_discover_tab_0", com.welveno.wallpaper.R.layout.fragment_freewallpaper_discover_tab);
            sKeys.put("layout/fragment_head_and_emoji_0", com.welveno.wallpaper.R.layout.fragment_head_and_emoji);
            sKeys.put("layout/fragment_head_browse_0", com.welveno.wallpaper.R.layout.fragment_head_browse);
            sKeys.put("layout/fragment_headline_0", com.welveno.wallpaper.R.layout.fragment_headline);
            sKeys.put("layout/fragment_hot_recommend_static_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_hot_recommend_static_wallpaper);
            sKeys.put("layout/fragment_interest_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_interest_wallpaper);
            sKeys.put("layout/fragment_live_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_live_wallpaper);
            // Both "layout/fragment_main_0" and "layout/fragment_main_ad_0" on the next line are
            // stored as distinct keys. A HashMap lookup compares whole strings, so one never
            // resolves to the other's id.
            sKeys.put("layout/fragment_main_0", com.welveno.wallpaper.R.layout.fragment_main);
            sKeys.put("layout/fragment_main_ad_0", com.welveno.wallpaper.R.layout.fragment_main_ad);
            sKeys.put("layout/fragment_moments_img_0", com.welveno.wallpaper.R.layout.fragment_moments_img);
            sKeys.put("layout/fragment_my_history_0", com.welveno.wallpaper.R.layout.fragment_my_history);
            sKeys.put("layout/fragment_net_heat_0", com.welveno.wallpaper.R.layout.fragment_net_heat);
            sKeys.put("layout/fragment_ring_vp_0", com.welveno.wallpaper.R.layout.fragment_ring_vp);
            sKeys.put("layout/fragment_ring_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_ring_wallpaper);
            sKeys.put("layout/fragment_settings_0", com.welveno.wallpaper.R.layout.fragment_settings);
            sKeys.put("layout/fragment_settings_user_0", com.welveno.wallpaper.R.layout.fragment_settings_user);
            sKeys.put("layout/fragment_spirit_classify_0", com.welveno.wallpaper.R.layout.fragment_spirit_classify);
            sKeys.put("layout/fragment_spirit_main_0", com.welveno.wallpaper.R.layout.fragment_spirit_main);
            sKeys.put("layout/fragment_spirit_rank_0", com.welveno.wallpaper.R.layout.fragment_spirit_rank);
            sKeys.put("layout/fragment_static_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_static_wallpaper);
            sKeys.put("layout/fragment_user_0", com.welveno.wallpaper.R.layout.fragment_user);
            sKeys.put("layout/fragment_user_encouragement_0", com.welveno.wallpaper.R.layout.fragment_user_encouragement);
            sKeys.put("layout/fragment_user_type_edit_0", com.welveno.wallpaper.R.layout.fragment_user_type_edit);
            sKeys.put("layout/fragment_video_browse_0", com.welveno.wallpaper.R.layout.fragment_video_browse);
            sKeys.put("layout/fragment_vigorous_avatar_0", com.welveno.wallpaper.R.layout.fragment_vigorous_avatar);
            sKeys.put("layout/fragment_wallpaper_0", com.welveno.wallpaper.R.layout.fragment_wallpaper);
            sKeys.put("layout/fragment_wallpaper_group_0", com.welveno.wallpaper.R.layout.fragment_wallpaper_group);
            sKeys.put("layout/fragment_wallpaper_video_0", com.welveno.wallpaper.R.layout.fragment_wallpaper_video);
            sKeys.put("layout/item_beautiful_wallpaper_0", com.welveno.wallpaper.R.layout.item_beautiful_wallpaper);
            sKeys.put("layout/item_beautiful_wallpaper_data_0", com.welveno.wallpaper.R.layout.item_beautiful_wallpaper_data);
            sKeys.put("layout/item_classify_desktop_0", com.welveno.wallpaper.R.layout.item_classify_desktop);
            sKeys.put("layout/item_common_tab_viewpage_layout_0", com.welveno.wallpaper.R.layout.item_common_tab_viewpage_layout);
            sKeys.put("layout/item_compliment_class2_0", com.welveno.wallpaper.R.layout.item_compliment_class2);
            sKeys.put("layout/item_compliment_hot_picture_0", com.welveno.wallpaper.R.layout.item_compliment_hot_picture);
            sKeys.put("layout/item_copy_txt_layout_0", com.welveno.wallpaper.R.layout.item_copy_txt_layout);
            sKeys.put("layout/item_copy_txt_type_layout_0", com.welveno.wallpaper.R.layout.item_copy_txt_type_layout);
            sKeys.put("layout/item_day_copy_txt_layout_0", com.welveno.wallpaper.R.layout.item_day_copy_txt_layout);
            sKeys.put("layout/item_day_main_title_0", com.welveno.wallpaper.R.layout.item_day_main_title);
            sKeys.put("layout/item_day_wallpaper_data_0", com.welveno.wallpaper.R.layout.item_day_wallpaper_data);
            sKeys.put("layout/item_free_home_vp_layout_0", com.welveno.wallpaper.R.layout.item_free_home_vp_layout);
            sKeys.put("layout/item_group_live_wallpaper_0", com.welveno.wallpaper.R.layout.item_group_live_wallpaper);
            sKeys.put("layout/item_guesslike_horizontal_0", com.welveno.wallpaper.R.layout.item_guesslike_horizontal);
            sKeys.put("layout/item_hot_class_0", com.welveno.wallpaper.R.layout.item_hot_class);
            sKeys.put("layout/item_hot_group_layout_0", com.welveno.wallpaper.R.layout.item_hot_group_layout);
            sKeys.put("layout/item_hot_head_0", com.welveno.wallpaper.R.layout.item_hot_head);
            sKeys.put("layout/item_hot_recommend_static_wallpaper_layout_0", com.welveno.wallpaper.R.layout.item_hot_recommend_static_wallpaper_layout);
            sKeys.put("layout/item_live_wallpaper_type_layout_0", com.welveno.wallpaper.R.layout.item_live_wallpaper_type_layout);
            sKeys.put("layout/item_main_wallpaper_0", com.welveno.wallpaper.R.layout.item_main_wallpaper);
            sKeys.put("layout/item_moments_layout_0", com.welveno.wallpaper.R.layout.item_moments_layout);
            sKeys.put("layout/item_spirit_classify_type_0", com.welveno.wallpaper.R.layout.item_spirit_classify_type);
            sKeys.put("layout/item_spirit_main_title_0", com.welveno.wallpaper.R.layout.item_spirit_main_title);
            sKeys.put("layout/item_static_live_wallpaper_layout_0", com.welveno.wallpaper.R.layout.item_static_live_wallpaper_layout);
            sKeys.put("layout/item_static_wallpaper_layout_0", com.welveno.wallpaper.R.layout.item_static_wallpaper_layout);
            sKeys.put("layout/item_trend_wallpaper_layout_0", com.welveno.wallpaper.R.layout.item_trend_wallpaper_layout);
            // The last of the 118 entries. Its string matches the literal in the final case of
            // getDataBinder.
            sKeys.put("layout/layout_list_empty_view_0", com.welveno.wallpaper.R.layout.layout_list_empty_view);
        }
    }
}
