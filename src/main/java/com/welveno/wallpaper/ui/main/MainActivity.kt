/*
 * Runs the app's main screen: a four-page ViewPager2 driven by a bottom navigation bar, with the
 * pages, colors and header views chosen from AppConfig3 variant flags. initView builds the pages
 * and then links the two controls. A tapped item moves the pager. Each page change selects the
 * matching item, posts RefreshAdInfoEvent, runs the tab-switch interstitial logic and adjusts the
 * search bar, red dot and header. initView ends by starting StartupFlow, which calls the listener
 * methods to show the agreement and member-benefit dialogs. EventBus handlers jump the pager to
 * pages, and Back must be pressed twice to exit.
 */
package com.welveno.wallpaper.ui.main

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.FragmentAdapter
import com.welveno.wallpaper.bean.RefreshAdInfoEvent
import com.welveno.wallpaper.config.AdConfig
import com.welveno.wallpaper.databinding.ActivityMainBinding
import com.welveno.wallpaper.dialog.AgreementDialog
import com.welveno.wallpaper.dialog.MemberBenefitsDialog
import com.welveno.wallpaper.dialog.fragment.VideoWallpaperFragment
import com.welveno.wallpaper.dialog.fragment.WallpaperFragment
import com.welveno.wallpaper.event.DesktopClassEvent
import com.welveno.wallpaper.event.FreewallpaperClassifyEvent
import com.welveno.wallpaper.event.FreewallpaperMainEvent
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import com.welveno.wallpaper.ui.activity.MyTypeActivity
import com.welveno.wallpaper.ui.activity.SearchActivity
import com.welveno.wallpaper.ui.fragment.BeautifulRankFragment
import com.welveno.wallpaper.ui.fragment.BeautifulWallpaperFragment
import com.welveno.wallpaper.ui.fragment.ClassifyComplimentFragment
import com.welveno.wallpaper.ui.fragment.ClassifyLiveWallpaperFragment
import com.welveno.wallpaper.ui.fragment.DayRankFragment
import com.welveno.wallpaper.ui.fragment.DayWallpaperFragment
import com.welveno.wallpaper.ui.fragment.VigorousWallpaperFragment
import com.welveno.wallpaper.ui.fragment.DesktopWallpaperFragment
import com.welveno.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment
import com.welveno.wallpaper.ui.fragment.FreewallpaperDiscoverTabFragment
import com.welveno.wallpaper.ui.fragment.HeadAndEmojiFragment
import com.welveno.wallpaper.ui.fragment.InterestWallpaperFragment
import com.welveno.wallpaper.ui.fragment.LiveWallpaperFragment
import com.welveno.wallpaper.ui.fragment.MainAdFragment
import com.welveno.wallpaper.ui.fragment.MainFragment
import com.welveno.wallpaper.ui.fragment.NetHeatPictureFragment
import com.welveno.wallpaper.ui.fragment.RingWallpaperFragment
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.fragment.VigorousAvatarFragment
import com.welveno.wallpaper.ui.fragment.spiritfragment.fragment.SpiritClassifyFragment
import com.welveno.wallpaper.ui.fragment.spiritfragment.fragment.SpiritMainFragment
import com.welveno.wallpaper.ui.fragment.spiritfragment.fragment.SpiritRankFragment
import com.welveno.wallpaper.util.AriaDownloadManagement
import com.welveno.wallpaper.util.ClassifyUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AdLoader
import unnamed.AgreementChain
import unnamed.AppStorage
import unnamed.AppConfig3
import unnamed.DimenUtil
import org.greenrobot.eventbus.EventBus
import unnamed.MemberBenefitChain
import unnamed.StartupFlow
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils
import unnamed.UserManager
import unnamed.onClick

/**
 * As a StartupFlow.Listener, each callback receives a chain object, and the dialog it opens ends
 * that step by calling complete, skip, claim or purchase on it.
 */
class MainActivity : BaseActivity<BaseViewModel<*>, ActivityMainBinding>(), StartupFlow.Listener {


    /**
     * Filled once in initView with exactly four pages in every variant branch; the pager's
     * offscreen limit is read from its item count.
     */
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Last page index handled by onPageSelected; it is written to the saved state under
     * "bottom_position" and read back in onCreate.
     */
    private var bottomPosition = 0
    /**
     * Kept as a field so the grant callback, which runs later, can dismiss the dialog it belongs
     * to.
     */
    private var agreementDialog: AgreementDialog? = null
    /**
     * Elapsed-realtime timestamp of the Back press that last showed the exit toast; it starts at
     * 0.
     */
    private var lastBackPressTime = 0L
    /**
     * This field and the next are set only in the free-wallpaper branch of initView, and the
     * EventBus handlers reach those tabs through them, so they stay null in every other variant.
     */
    private var freewallpaperClassifyTab: FreewallpaperClassifyTabFragment? = null
    private var freewallpaperDiscoverTab: FreewallpaperDiscoverTabFragment? = null
    /**
     * Set only in the live-classify branch of initView; onDesktopWallpaperClassifyEvent refreshes
     * the page through it.
     */
    private var classifyLiveWallpaperFragment: ClassifyLiveWallpaperFragment? = null

    private val tabStates = arrayListOf(1, 0, 0, 0)
    /**
     * Evaluated once at construction: 1 in the head-and-emoji variant, whose page 1 holds the
     * avatar HeadAndEmojiFragment, otherwise 0. initView opens this page, and selectTab exempts
     * its first selection from interstitial handling.
     */
    private val defaultTabIndex = if (AppConfig3.isHeadEmojiVariant()) 1 else 0
    // Tab切换插页广告的 ViewModel，首次使用时才创建
    private val tabSwitchViewModel: TabSwitchInsertAdViewModel by viewModel()
    /**
     * State lists are matched from top to bottom, so a checked item takes the first color and
     * every other item falls through to the empty state set and gets the grey one. initView
     * assigns one of the three lists to itemTextColor only in the compliment (green), beautiful
     * (blue) or vigorous (orange) variant.
     */
    private var tabColorsGreen = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(
            Color.parseColor("#ff42cd7b"),
            Color.parseColor("#999999")
        )
    )
    private var  tabColorsBlue = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(
            Color.parseColor("#3484FF"),
            Color.parseColor("#999999")
        )
    )

    private var  tabColorsOrange = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(
            Color.parseColor("#FFFF7300"),
            Color.parseColor("#FF8C8C8C")
        )
    )

    // 按资源名查找红点视图，布局中没有时返回 null
    private val redIconView: View?
        get() {
            // getIdentifier returns 0 when no id of that name exists, so the lookup is skipped
            // rather than calling findViewById with 0. The resource lookup runs again on every
            // read of this property.
            val id = resources.getIdentifier("iv_red", "id", packageName)
            return if (id != 0) findViewById(id) else null
        }

    // 首次进入默认首页 Tab，不触发插页广告
    private var isFirstTabSelect = true

    /**
     * Runs on every page change, right after RefreshAdInfoEvent has been posted; any ad it shows
     * is an interstitial over this activity.
     */
    private fun selectTab(index: Int) {
        // Only a call for the default page clears this flag. That first selection is not recorded
        // and cannot trigger an interstitial. Later calls, including later ones for that page, go
        // through.
        if (isFirstTabSelect && index == defaultTabIndex) {
            isFirstTabSelect = false
            return
        }
        // The switch is recorded before the check, so shouldShowInsertAd already sees the current
        // selection.
        tabSwitchViewModel.recordSwitch(index)
        if (tabSwitchViewModel.shouldShowInsertAd(index)) {
            // Only the close callback talks back to the view model, passing this page index and
            // false to showInsertAd.
            AdLoader.showInterstitialAd(this, onClose = {
                tabSwitchViewModel.showInsertAd(index, false)
            })
        }
    }
    /**
     * 开启events
     */
    override fun needsEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    // ==================================================================
    // StartupFlow.Listener 回调
    // ==================================================================

    override fun onAgreementCheck(chain: AgreementChain, needRequest: Boolean) {
        // The field is assigned as soon as apply returns, which is before the user can tap grant,
        // so agreementDialog?.dismiss() in the callback finds this dialog.
        agreementDialog = AgreementDialog(this).apply {
            // On grant, acceptance is saved first, then the chain completes with an empty
            // callback, then the dialog closes. The member, video and desktop variants also show
            // an interstitial right away.
            registerOnGranted {
                AppStorage.put("is_accept_agreement", true)
                chain.complete {}
                agreementDialog?.dismiss()
                if (AppConfig3.isMemberVariant() || AppConfig3.isVideoVariant() || AppConfig3.isDesktopVariant()) {
                    // Inside apply, `this` is the dialog, so the activity has to be named
                    // explicitly for the ad.
                    AdLoader.showInterstitialAd(this@MainActivity)
                }
            }
        }
        agreementDialog?.show(supportFragmentManager, "agreement")
    }

    /**
     * The member, video and desktop variants skip this step without showing anything and store
     * false for "is_receive_member_benefit". Other variants show MemberBenefitsDialog and act on
     * the button code it reports.
     */
    override fun onMemberBenefitCheck(chain: MemberBenefitChain) {
        if (AppConfig3.isMemberVariant() || AppConfig3.isVideoVariant() || AppConfig3.isDesktopVariant()) {
            // 这些版本不弹会员权益弹窗，直接跳过
            chain.skip()
            AppStorage.put("is_receive_member_benefit", false)
            return
        }
        val dialog = MemberBenefitsDialog(this)
        // Code 1 claims, 2 purchases and 3 skips; any other code does nothing. For claim and
        // purchase, the dialog closes only when the callback code is 200, so any other result
        // leaves it open. Only a successful claim stores true; a purchase stores nothing.
        dialog.setOnGrantedListener {
            when (it) {
                1 -> {
                    chain.claim({ code ->
                        if (code == 200) {
                            AppStorage.put("is_receive_member_benefit", true)
                            dialog.dismiss()
                            ToastUtils.show("领取成功！")
                        }
                    }, needRequest = false)
                }
                2 -> {
                    chain.purchase({ code ->
                        if (code == 200) {
                            dialog.dismiss()
                            ToastUtils.show("感谢支持！")
                        }
                    }, needRequest = false)
                }
                // Skip closes the dialog at once and records that no benefit was received.
                3 -> {
                    chain.skip()
                    AppStorage.put("is_receive_member_benefit", false)
                    dialog.dismiss()
                }
            }
        }
        dialog.show(supportFragmentManager, "memberBenefits")
    }

    /**
     * Hands this activity to the download manager when StartupFlow reaches its download step.
     */
    override fun onDownloadInit() {
        AriaDownloadManagement.instance.initDownload(this)
    }




    /**
     * Order matters here. The pages are built before the pager gets its adapter. The page callback
     * is registered before the menu is inflated and before the default page is selected.
     * StartupFlow starts only after the whole screen is wired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Only the video, live-wallpaper and day-rank variants configure the status bar here. Two
        // of them use a dark status-bar font, and the live variant hands the stateBar view to
        // ImmersionBar as its title bar.
        if (AppConfig3.isVideoVariant()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init()
        } else if (AppConfig3.isLiveWallpaperVariant()) {
            ImmersionBar.with(this).titleBar(findViewById(R.id.stateBar)).init()
        } else if (AppConfig3.isDayRankVariant()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init()
        }

        // Device registration runs only when the ring token is null or empty, and it has an empty
        // completion callback, so nothing here waits for it.
        if (UserManager.instance.ringToken.isNullOrEmpty()) {
            UserManager.instance.registerDevice {
            }
        }

        // 初始化分类数据
        ClassifyUtils.initData()
        // Variant flags are tested in this order, and only the first true one builds the pages;
        // any variant not listed falls to the final else. Each branch adds four fragments at
        // positions 0 to 3 with ids 111L to 444L, and position 3 is always UserFragment.
        fragmentAdapter = FragmentAdapter(this)
        if (AppConfig3.isDesktopVariant()){
            fragmentAdapter?.addFragment(
                MainFragment.newInstance(0),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                DesktopWallpaperFragment.newInstance(1),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                RingWallpaperFragment.newInstance(2),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        } else if (AppConfig3.isLiveWallpaperVariant()) {
            fragmentAdapter?.addFragment(
                MainFragment.newInstance(0),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                LiveWallpaperFragment.newInstance(),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                InterestWallpaperFragment.newInstance(),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        } else if (AppConfig3.isFreeWallpaperVariant()) {
            // Both tab fragments are kept in fields before being added so the free-wallpaper event
            // handlers can call them; the !! below cannot fail because they were assigned just
            // above.
            freewallpaperClassifyTab = FreewallpaperClassifyTabFragment.newInstance()
            freewallpaperDiscoverTab = FreewallpaperDiscoverTabFragment.newInstance()
            fragmentAdapter?.addFragment(
                MainFragment.newInstance(0),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                freewallpaperClassifyTab!!,
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                freewallpaperDiscoverTab!!,
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        } else if (AppConfig3.isLiveClassifyVariant()) {
            // Stored so onDesktopWallpaperClassifyEvent can refresh it when that event targets
            // page 1.
            classifyLiveWallpaperFragment = ClassifyLiveWallpaperFragment.newInstance()
            fragmentAdapter?.addFragment(MainFragment.newInstance(0),0,111L)
            fragmentAdapter?.addFragment(classifyLiveWallpaperFragment!!,1,222L)
            fragmentAdapter?.addFragment(VideoWallpaperFragment.newInstance(2),2,333L)
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        } else if (AppConfig3.isComplimentVariant()) {
            fragmentAdapter?.addFragment(
                MainFragment.newInstance(0),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                ClassifyComplimentFragment.newInstance(1),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                NetHeatPictureFragment.newInstance(2),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        } else if (AppConfig3.isBeautifulVariant()){
            fragmentAdapter?.addFragment(
                MainAdFragment.newInstance(0),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                BeautifulWallpaperFragment.newInstance(1),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                BeautifulRankFragment.newInstance(2),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        }  else if (AppConfig3.isSpiritVariant()){
            fragmentAdapter?.addFragment(
                SpiritMainFragment.newInstance(),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                SpiritClassifyFragment.newInstance(),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                SpiritRankFragment.newInstance(),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        } else if (AppConfig3.isDayRankVariant()){
            fragmentAdapter?.addFragment(
                MainFragment.newInstance(0),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                DayWallpaperFragment.newInstance(1),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                DayRankFragment.newInstance(2),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        } else if (AppConfig3.isVigorousVariant()){

            fragmentAdapter?.addFragment(
                MainFragment.newInstance(0),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                VigorousWallpaperFragment.newInstance(1),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                VigorousAvatarFragment.newInstance(2),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        } else if (AppConfig3.isHeadEmojiVariant()){
            // In this variant DayWallpaperFragment, built with argument 1, sits at position 0, and
            // the avatar and emoji pages take positions 1 and 2; defaultTabIndex opens the avatar
            // page.
            fragmentAdapter?.addFragment(
                DayWallpaperFragment.newInstance(1),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                HeadAndEmojiFragment.newInstance(CommonTabVPEnum.TOUXIANG),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                HeadAndEmojiFragment.newInstance(CommonTabVPEnum.BIAOQINGBAO),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
            // findViewById returns null when the layout lacks these buttons, so listeners are
            // attached only when they are found. Both buttons open MyTypeActivity, with argument 2
            // for collect and 4 for view record.
            val btnCollect = findViewById<View>(R.id.btn_collect)
            if (btnCollect != null) {
                btnCollect.onClick {
                    MyTypeActivity.launcher.start(
                        this,
                        2
                    )
                }
            }
            val btnViewRecord = findViewById<View>(R.id.btn_view_record)
            if (btnViewRecord != null) {
                btnViewRecord.onClick {
                    MyTypeActivity.launcher.start(
                        this,
                        4
                    )
                }
            }
        } else{
            fragmentAdapter?.addFragment(
                MainFragment.newInstance(0),
                0,
                111L
            )
            fragmentAdapter?.addFragment(
                WallpaperFragment.newInstance(1),
                1,
                222L
            )
            fragmentAdapter?.addFragment(
                VideoWallpaperFragment.newInstance(2),
                2,
                333L
            )
            fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444L)
        }
        // Swiping is off, so pages change only through the bottom bar, the EventBus handlers or
        // code.
        dataBinding.mainPager.isUserInputEnabled = false
        // An offscreen limit equal to the page count (4) keeps every page attached, so switching
        // tabs does not recreate their views.
        dataBinding.mainPager.offscreenPageLimit = fragmentAdapter!!.itemCount
        dataBinding.mainPager.adapter = fragmentAdapter
        // Page changes drive the bottom bar. Setting selectedItemId for an item that is not yet
        // selected runs the item-selected listener below, and that listener's currentItem check
        // ends the round trip because the pager is already on that page.
        dataBinding.mainPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 发送刷新广告位置信息
                EventBus.getDefault().post(RefreshAdInfoEvent(position))
                // Tab切换时处理插页广告
                selectTab(position)
                // These branches run after the selectedItemId assignment, and the listener changes
                // views before it moves the pager, so in either direction the changes here land
                // last. Example, day-rank variant on page 0: the listener makes rlSearch visible,
                // then this block hides it.
                when (position) {
                    0 -> {
                        // The red dot shows on page 0 only for variants outside this list. On
                        // pages 1 to 3 it is hidden and any running animation on it is cancelled.
                        if (!AppConfig3.isSpiritVariant() && !AppConfig3.isComplimentVariant() && !AppConfig3.isVipVariant() && !AppConfig3.isMemberVariant() && !AppConfig3.isVideoVariant() && !AppConfig3.isDesktopVariant() && !AppConfig3.isVigorousVariant()) {
                            redIconView?.visibility = View.VISIBLE
                        }
                        dataBinding.bottomNavigation.selectedItemId = R.id.test_1
                        if (AppConfig3.isLiveWallpaperVariant()){
                            dataBinding.rlSearch.visibility = View.VISIBLE
                        } else if(AppConfig3.isDesktopVariant()){
                            findViewById<View>(R.id.but_goto_search2).visibility = View.GONE
                        } else if(AppConfig3.isLiveClassifyVariant()){
                            dataBinding.mainTop.visibility = View.VISIBLE
                        } else if( AppConfig3.isComplimentVariant() || AppConfig3.isVideoVariant() || AppConfig3.isVideoVariant() || AppConfig3.isMemberVariant() || AppConfig3.isBeautifulVariant()|| AppConfig3.isDayRankVariant() || AppConfig3.isVigorousVariant()){
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isHeadEmojiVariant()) {
                            findViewById<View>(R.id.btn_view_record)?.visibility = View.VISIBLE
                        }
                    }
                    1 -> {
                        redIconView?.visibility = View.GONE
                        this@MainActivity.redIconView?.animation?.cancel()
                        dataBinding.bottomNavigation.selectedItemId = R.id.test_2
                        if (AppConfig3.isLiveWallpaperVariant()){
                            dataBinding.rlSearch.visibility = View.VISIBLE
                        } else if(AppConfig3.isLiveClassifyVariant()){
                            dataBinding.mainTop.visibility = View.VISIBLE
                        } else if (AppConfig3.isDesktopVariant()) {
                            findViewById<View>(R.id.but_goto_search2).visibility = View.GONE
                        } else if (AppConfig3.isVideoVariant()) {
                            // On pages 1 and 2 the video variant keeps the search bar visible and
                            // swaps its hint text to match the page.
                            dataBinding.rlSearch.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_search_tips)?.text = "壁纸"
                        } else if(AppConfig3.isComplimentVariant() || AppConfig3.isVigorousVariant()){
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isBeautifulVariant()) {
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isDayRankVariant()) {
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isHeadEmojiVariant()) {
                            findViewById<View>(R.id.btn_view_record)?.visibility = View.VISIBLE
                         }
                    }
                    2 -> {
                        redIconView?.visibility = View.GONE
                        this@MainActivity.redIconView?.animation?.cancel()
                        dataBinding.bottomNavigation.selectedItemId = R.id.test_3
                        if (AppConfig3.isLiveWallpaperVariant()){
                            dataBinding.rlSearch.visibility = View.VISIBLE
                        }else if (AppConfig3.isDesktopVariant()) {
                            findViewById<View>(R.id.but_goto_search2).visibility = View.GONE
                        } else if(AppConfig3.isLiveClassifyVariant()){
                            dataBinding.mainTop.visibility = View.VISIBLE
                        } else if (AppConfig3.isVideoVariant()) {
                            dataBinding.rlSearch.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_search_tips)?.text = "动态壁纸"
                        } else if(AppConfig3.isComplimentVariant() || AppConfig3.isVigorousVariant()){
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isBeautifulVariant()) {
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isDayRankVariant()) {
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isHeadEmojiVariant()) {
                            findViewById<View>(R.id.btn_view_record)?.visibility = View.VISIBLE
                        }
                    }
                    3 -> {
                        redIconView?.visibility = View.GONE
                        this@MainActivity.redIconView?.animation?.cancel()
                        dataBinding.bottomNavigation.selectedItemId = R.id.test_4
                        if (AppConfig3.isLiveWallpaperVariant()){
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if(AppConfig3.isLiveClassifyVariant()){
                            dataBinding.mainTop.visibility = View.GONE
                        } else if (AppConfig3.isVideoVariant()) {
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if(AppConfig3.isComplimentVariant() || AppConfig3.isVigorousVariant()){
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isBeautifulVariant()) {
                            dataBinding.rlSearch.visibility = View.GONE
                        } else if (AppConfig3.isHeadEmojiVariant()) {
                            findViewById<View>(R.id.btn_view_record)?.visibility = View.GONE
                        }
                    }
                }
                // Stored last, so the saved state holds the page whose selection handling has just
                // finished.
                bottomPosition = position
            }
        })
        // Text colors are set before inflateMenu, and only these three variants override the bar's
        // default.
        if (AppConfig3.isComplimentVariant()){
            dataBinding.bottomNavigation.itemTextColor = tabColorsGreen
        } else if (AppConfig3.isBeautifulVariant()){
            dataBinding.bottomNavigation.itemTextColor = tabColorsBlue
        } else if (AppConfig3.isVigorousVariant()){
            dataBinding.bottomNavigation.itemTextColor = tabColorsOrange
        }
        dataBinding.bottomNavigation.inflateMenu(R.menu.main_bottom_menu)
        // A null icon tint list lets each menu icon draw in its own colors instead of one tint;
        // LABELED keeps every item's label visible, not only the selected one.
        dataBinding.bottomNavigation.itemIconTintList = null
        dataBinding.bottomNavigation.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        
        // Beautiful 版本：消费底部导航项的长按事件
        if (AppConfig3.isBeautifulVariant()){
            // The item views can be found by the menu ids only because inflateMenu ran above;
            // getChildAt(0) is the menu view inside the bar. Returning true marks each long press
            // as handled.
            dataBinding.bottomNavigation.getChildAt(0).findViewById<View>(R.id.test_1).setOnLongClickListener() {
                true
            }
            dataBinding.bottomNavigation.getChildAt(0).findViewById<View>(R.id.test_2).setOnLongClickListener() {
                // 长按事件监听器（空实现）
                true
            }
            dataBinding.bottomNavigation.getChildAt(0).findViewById<View>(R.id.test_3).setOnLongClickListener() {
                // 长按事件监听器（空实现）
                true
            }
            dataBinding.bottomNavigation.getChildAt(0).findViewById<View>(R.id.test_4).setOnLongClickListener() {
                // 长按事件监听器（空实现）
                true
            }
        }
        
        // Maps the four menu ids to pages 0 to 3 and adjusts the header for that tab before moving
        // the pager. Returning true shows the item as selected. An unknown id leaves currentIndex
        // at -1, returns false and moves nothing.
        dataBinding.bottomNavigation.setOnItemSelectedListener() {
            var currentIndex = -1
            if (it.itemId == R.id.test_1) {
                // The search bar is made visible first; the compliment, beautiful, spirit and
                // vigorous branch hides it again, so those variants end with it gone.
                dataBinding.rlSearch.visibility = View.VISIBLE
                if (AppConfig3.isLiveClassifyVariant()){
                    // The live-classify variant narrows the search bar to 131dp on the first tab
                    // and widens it to match its parent on the second and third tabs.
                    val lp = dataBinding.rlSearch.layoutParams
                    lp.width = DimenUtil.dp2px(131)
                    dataBinding.rlSearch.layoutParams = lp
                } else if (AppConfig3.isTopImageVariant()){
                    findViewById<ImageView>(R.id.iv_main_top).visibility = View.VISIBLE
                    dataBinding.mainTop.visibility = View.GONE
                } else if(AppConfig3.isComplimentVariant() || AppConfig3.isBeautifulVariant() || AppConfig3.isSpiritVariant() || AppConfig3.isVigorousVariant()){
                    dataBinding.rlSearch.visibility = View.GONE
                } else if (AppConfig3.isHeadEmojiVariant()) {
                    findViewById<View>(R.id.btn_view_record)?.visibility = View.VISIBLE
                }
                currentIndex = 0
            } else if (it.itemId == R.id.test_2) {
                dataBinding.rlSearch.visibility = View.VISIBLE
                if (AppConfig3.isLiveClassifyVariant()){
                    val lp = dataBinding.rlSearch.layoutParams
                    lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                    dataBinding.rlSearch.layoutParams = lp
                } else if (AppConfig3.isTopImageVariant()){
                    findViewById<ImageView>(R.id.iv_main_top).visibility = View.GONE
                    dataBinding.mainTop.visibility = View.VISIBLE
                } else if(AppConfig3.isBeautifulVariant() || AppConfig3.isComplimentVariant() || AppConfig3.isSpiritVariant() || AppConfig3.isVigorousVariant()){
                    dataBinding.rlSearch.visibility = View.GONE
                } else if (AppConfig3.isHeadEmojiVariant()) {
                    findViewById<View>(R.id.btn_view_record)?.visibility = View.VISIBLE
                }
                currentIndex = 1
            } else if (it.itemId == R.id.test_3) {
                dataBinding.rlSearch.visibility = View.VISIBLE
                if (AppConfig3.isLiveClassifyVariant()){
                    val lp = dataBinding.rlSearch.layoutParams
                    lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                    dataBinding.rlSearch.layoutParams = lp
                } else if (AppConfig3.isTopImageVariant()){
                    findViewById<ImageView>(R.id.iv_main_top).visibility = View.GONE
                    dataBinding.mainTop.visibility = View.VISIBLE
                } else if(AppConfig3.isVideoVariant()){
                    // In the video variant, the third and fourth tabs show the top image and hide
                    // mainTop.
                    findViewById<ImageView>(R.id.iv_main_top).visibility = View.VISIBLE
                    dataBinding.mainTop.visibility = View.GONE
                } else if (AppConfig3.isComplimentVariant() || AppConfig3.isBeautifulVariant() || AppConfig3.isSpiritVariant() || AppConfig3.isVigorousVariant()){
                    dataBinding.rlSearch.visibility = View.GONE
                } else if (AppConfig3.isHeadEmojiVariant()) {
                    findViewById<View>(R.id.btn_view_record)?.visibility = View.VISIBLE
                }
                currentIndex = 2
            } else if (it.itemId == R.id.test_4) {
                // The fourth tab hides the search bar in every variant.
                dataBinding.rlSearch.visibility = View.GONE
                if (AppConfig3.isTopImageVariant()){
                    findViewById<ImageView>(R.id.iv_main_top).visibility = View.VISIBLE
                    dataBinding.mainTop.visibility = View.GONE
                } else if(AppConfig3.isVideoVariant()){
                    findViewById<ImageView>(R.id.iv_main_top).visibility = View.VISIBLE
                    dataBinding.mainTop.visibility = View.GONE
                } else if (AppConfig3.isHeadEmojiVariant()) {
                    findViewById<View>(R.id.btn_view_record)?.visibility = View.GONE
                }
                currentIndex = 3
            }

            // The pager moves only when it is not already on the page, and it moves without
            // animation. When onPageSelected triggered this listener, the pager is already there,
            // which stops the loop.
            if (currentIndex != -1 && dataBinding.mainPager.currentItem != currentIndex) {
                dataBinding.mainPager.setCurrentItem(currentIndex, false)
            }
            currentIndex != -1
        }

        // 搜索跳转
        dataBinding.search.onClick(2000) {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        // 设置默认首页 Tab
        dataBinding.mainPager.setCurrentItem(defaultTabIndex)

        // VIP 版本标记 VIP 弹窗已显示
        if (AppConfig3.isVipVariant()) {
            AdLocalCache.setVipDialogShowed(true)
        }

        // 启动流程，部分版本使用带协议环节的流程
        if (AppConfig3.isVigorousVariant() || AppConfig3.isHeadEmojiVariant()) {
            // Started only after the pages, listeners and default page are in place. This activity
            // is passed twice, the second time as the Listener whose callbacks show the dialogs.
            StartupFlow.startWithAgreement(this, this)
        } else {
            StartupFlow.start(this, this)
        }
    }

    override fun initDataObserver() {
    }

    /**
     * A press more than 2000 ms after the last toast shows the toast and restarts the window; a
     * press within 2000 ms finishes the activity. Example: toast at 10000 ms, then a press at
     * 11500 gives 1500 ≤ 2000, so the activity finishes; a press at 12500 instead gives 2500 >
     * 2000, so the toast shows again. super.onBackPressed is not called.
     */
    override fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出应用")
            lastBackPressTime = now
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the page index saved by onSaveInstanceState. Only the member variant acts on it
        // here, showing rlSearch when the restored page is 1 or 2.
        if (savedInstanceState != null && savedInstanceState.containsKey("bottom_position")) {
            bottomPosition = savedInstanceState.getInt("bottom_position")
            if (AppConfig3.isMemberVariant()){
                if (bottomPosition == 2 ||bottomPosition == 1){
                    dataBinding.rlSearch.visibility = View.VISIBLE
                }
            }
        }
    }

    // 这里设置标签
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDesktopWallpaperClassifyEvent(event: DesktopClassEvent) {
        // event.type is used directly as the page index. In the live-classify variant a jump to
        // page 1 also refreshes that page; the !! holds because the same variant check guarded its
        // creation in initView.
        dataBinding.mainPager.currentItem = event.type
        if (AppConfig3.isLiveClassifyVariant() && event.type == 1){
            classifyLiveWallpaperFragment!!.refresh()
        }
    }

    /**
     * 免费壁纸版本：接收分类事件，切换到分类Tab并指定分类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreewallpaperClassifyEvent(event: FreewallpaperClassifyEvent) {
        // Always switches to page 1 first. In variants without the classify tab the field is null,
        // so only the page switch happens.
        dataBinding.mainPager.currentItem = 1
        freewallpaperClassifyTab?.showClassify(event.type, event.tabPosition)
    }

    /**
     * 免费壁纸版本：接收发现Tab事件（猜你喜欢）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreewallpaperMainEvent(event: FreewallpaperMainEvent) {
        // Does not change page. It scrolls the discover tab only when toGuessLike is set and the
        // tab exists, which happens only in the free-wallpaper variant.
        if (event.toGuessLike) {
            freewallpaperDiscoverTab?.scrollToGuess()
        }
    }

    // 接收刷新广告事件（空实现）
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAdInfoEvent(event: RefreshAdInfoEvent) {

    }


    /**
     * Saves the page from the last onPageSelected so onCreate can restore bottomPosition after the
     * activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bottom_position", bottomPosition)
    }

    /**
     * On each stop, "is_accept_interstitial" is set to true if interstitials are enabled in
     * AdConfig. Nothing here sets it back to false, so it stays true after the first such stop.
     */
    override fun onStop() {
        super.onStop()
        val interstitialEnabled = AdConfig.instance.isInterstitialEnabled()
        val isAcceptInterstitial = AppStorage.get("is_accept_interstitial", false) as Boolean
        if (interstitialEnabled && !isAcceptInterstitial) {
            AppStorage.put("is_accept_interstitial", true)
        }
    }
}
