/*
 * Shows a pager of list fragments for one content type, taken from the CommonTabVPEnum in the
 * launching intent. initView reads that type, applies status-bar and title styling from AppConfig
 * flags, builds the adapter and the tab and page listeners in initTabLayout, then asks the view
 * model to load tabs for the type and the companion's classId. When listLiveData emits, the list
 * goes to the adapter and one tab is added per entry, so tab index and page index match. The
 * companion fields are static state shared by every instance, and createFragment and the title
 * logic read them.
 */
package com.welveno.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welveno.base.base.BaseActivity
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityCommonTabViewPageBinding
import com.welveno.wallpaper.model.BaseWallpaperListModel
import com.welveno.wallpaper.ui.fragment.CommonTabViewPageFragment
import com.welveno.wallpaper.ui.fragment.ThemeWallpaperFragment
import com.welveno.wallpaper.ui.viewmodel.CommonTabViewPageActivityViewModel
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppConfig
import unnamed.DimenUtil

class CommonTabViewPageActivity : BaseActivity<CommonTabViewPageActivityViewModel, ActivityCommonTabViewPageBinding>() {
    companion object {
        /**
         * Shared by all instances and only writable from inside this class. It is passed to
         * loadList and becomes the id of the fallback tab when the list is empty.
         */
        var classId = 0
            private set
        /**
         * Public static state that keeps its value across launches until reassigned. It picks the
         * title text, preselects the tab with the same title under the light title style, hides
         * the tab strip for two exact titles, and makes createFragment use ThemeWallpaperFragment
         * when it contains "壁纸".
         */
        var pageTitle = ""
        fun startActivity(context: Context, type: CommonTabVPEnum) {
            val intent = Intent(context, CommonTabViewPageActivity::class.java)
            // The cast makes putExtra store the enum as a Parcelable. initView reads it back with
            // getParcelableExtra under this same key string.
            intent.putExtra("CommonTabVPEnum", type as Parcelable)
            context.startActivity(intent)
        }
    }

    /**
     * Also the value used when the intent has no extra.
     */
    var type = CommonTabVPEnum.BIAOQINGBAO
        private set
    /**
     * Null until initTabLayout creates it, so the observer uses a safe call.
     */
    var adapter: ViewPager2Adapter? = null
        private set
    /**
     * Guards only the interstitial in onResume. It does not affect loading the list.
     */
    private var dataLoaded = false
    override fun getLayoutId(): Int {
        return R.layout.activity_common_tab_view_page
    }

    override fun initDataObserver() {

        viewModel.listLiveData.observe(this) {
            // Fall back to a single tab for the current class id when no tabs are returned
            if (it.size == 0) {
                it.add(
                    BaseWallpaperListModel(
                        classId.toString(), ""
                    )
                )
            }
            adapter?.setData(it)
            // Tabs are added in list order, so tab i always pairs with adapter page i.
            for ((i, model) in it.withIndex()) {
                dataBinding.tabLayout.addTab(
                    dataBinding.tabLayout.newTab().setText(model.title)
                )
                if (AppConfig.isLightTitleStyle() && pageTitle == model.title) {
                    // Deferred to a later message on the tab layout's queue. Selecting fires
                    // onTabSelected, which moves the pager. Example: if pageTitle equals the third
                    // model's title, tab 2 is selected and the pager goes to page 2.
                    dataBinding.tabLayout.post {
                        dataBinding.tabLayout.getTabAt(i)?.select()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume of this instance reaches startInterstitial. The flag is not saved,
        // so a recreated activity runs it again.
        if (!dataLoaded) {
            dataLoaded = true
            startInterstitial()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each enabled style flag runs its own ImmersionBar setup. When several flags are on, they
        // run one after another on the same activity.
        if (AppConfig.isTopBarStyle()) {
            ImmersionBar.with(this)
                .statusBarView(R.id.top)
                .titleBar(R.id.top)
                .init()
        }

        if (AppConfig.isDarkStatusStyle()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
        if (AppConfig.isLightTitleStyle()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
        if (AppConfig.isCollectionStyle()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }

        type = intent.getParcelableExtra("CommonTabVPEnum") ?: CommonTabVPEnum.BIAOQINGBAO
        dataBinding.titleBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // The first matching branch wins. For BIAOQINGBAO, the light title style takes precedence
        // over a non-empty pageTitle.
        when (type) {
            CommonTabVPEnum.BIAOQINGBAO -> {
                if (AppConfig.isLightTitleStyle()){
                    updateTitleBar()
                    // Runs after updateTitleBar, so this fixed text replaces the
                    // pageTitle-or-default text that updateTitleBar wrote.
                    dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "趣味表情"
                }else if(pageTitle.isNotEmpty()){
                    dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = pageTitle
                }else if(AppConfig.isCollectionStyle()){
                    dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "表情合集"
                }else{
                    dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "表情包"
                }
            }
            CommonTabVPEnum.TOUXIANG -> {
                if (AppConfig.isAvatarCollectionStyle() || AppConfig.isAvatarGalleryStyle()){
                    dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "头像大全"
                }else {
                    if (AppConfig.isLightTitleStyle()) {
                        dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "头像大全"
                        // Runs after the text is set, so the pageTitle-or-default title from
                        // updateTitleBar is what shows.
                        updateTitleBar()
                    }else if (AppConfig.isCustomTitleStyle() && pageTitle.isNotEmpty()) {
                        dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = pageTitle
                    } else if (AppConfig.isDarkStatusStyle()) {
                        if (pageTitle.isNotEmpty()) {
                            dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = pageTitle
                        } else {
                            dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "头像大全"
                        }
                    } else if (AppConfig.isCollectionStyle()) {
                        dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "头像大全"
                    } else {
                        dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = "趣味头像"
                    }
                }
            }
             else -> {}
        }

        // Must come before loadList so the adapter and listeners exist when the list arrives.
        initTabLayout()
        viewModel.loadList(type, classId)
    }

    inner class ViewPager2Adapter : FragmentStateAdapter(this@CommonTabViewPageActivity) {
        private var tabList: MutableList<BaseWallpaperListModel> = ArrayList()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(tabList: MutableList<BaseWallpaperListModel>) {
            // Empties the previous list object before the reference is swapped. The incoming list
            // is kept as is.
            this.tabList.clear()
            // Stores the caller's list without copying it, so the adapter and the live data share
            // one instance.
            this.tabList = tabList
            // A full refresh, because the whole list is replaced.
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            // The fragment class depends only on the shared pageTitle, not on the tab. classId is
            // a string parsed with toInt, which throws NumberFormatException for non-numeric ids.
            if(pageTitle.contains("壁纸")){
                return ThemeWallpaperFragment.newInstance(type , tabList[position].classId.toInt())
            }else {
                return CommonTabViewPageFragment.newInstance(type, tabList[position].classId.toInt())
            }
        }

        override fun getItemCount(): Int {
            return tabList.size
        }
    }

    private fun initTabLayout() {
        adapter = ViewPager2Adapter()
        dataBinding.viewPager.adapter = adapter
        // Swiping to a page selects the matching tab. The tab listener below does the reverse.
        // When both point at the same index, the loop stops: an already selected tab goes to
        // onTabReselected, which does nothing.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.tabLayout.selectTab(dataBinding.tabLayout.getTabAt(position), true)
            }
        })

        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads selectedTabPosition from the TabLayout rather than from the tab argument,
                // and uses ViewPager2's default smooth scroll.
                dataBinding.viewPager.setCurrentItem(dataBinding.tabLayout.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        if (AppConfig.isTabDividerStyle()) {
            // Child 0 of TabLayout is its strip of tab views. The cast assumes that strip is a
            // LinearLayout. Only the first matching style applies. The search and padded styles
            // set the same drawable and 15dp padding.
            val linearLayout = dataBinding.tabLayout.getChildAt(0) as LinearLayout
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            linearLayout.dividerDrawable =
                ContextCompat.getDrawable(this, R.drawable.divider_tab)
        } else if (AppConfig.isSearchTabStyle() )  {
            val linearLayout = dataBinding.tabLayout.getChildAt(0) as LinearLayout
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            linearLayout.dividerDrawable =
                ContextCompat.getDrawable(this, R.drawable.divider_search_tab)
            linearLayout.dividerPadding = DimenUtil.dp2px(15f)
        }else if(AppConfig.isPaddedTabStyle()){
            val linearLayout = dataBinding.tabLayout.getChildAt(0) as LinearLayout
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            linearLayout.dividerDrawable =
                ContextCompat.getDrawable(this, R.drawable.divider_search_tab)
            linearLayout.dividerPadding = DimenUtil.dp2px(15f)
        }

    }

    /**
     * Light title styling: dark text on a white bar with a black back icon. The title becomes
     * pageTitle, or the fixed default when pageTitle is empty.
     */
    private fun updateTitleBar() {
        dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).setTextColor(dataBinding.titleBar.resources.getColor(R.color.c333333))
        dataBinding.titleBar.setBackgroundResource(R.color.white)
        dataBinding.titleBar.findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.ic_back_black)
        // Exact string equality, so a title that only contains either value keeps the tabs
        // visible.
        dataBinding.tabLayout.visibility = if (pageTitle == "聊天壁纸" || pageTitle == "情侣壁纸") View.GONE else View.VISIBLE
        dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text = pageTitle.ifEmpty { "壁纸" }
    }

}
