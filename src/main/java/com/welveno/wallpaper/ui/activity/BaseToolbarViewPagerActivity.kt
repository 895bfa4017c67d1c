/*
 * Hosts a titled ViewPager2 of fragments with a matching TabLayout. Callers use start, which
 * stores the title, tab titles, pages and initial index in companion fields before launching. The
 * activity reads those fields, so start must run first in the same process, or the lateinit lists
 * throw. initView styles the status bar from AppConfig3 and builds and cross-links the tabs and
 * pager. setupTabs then jumps to the stored index after a short delay.
 */
package com.welveno.wallpaper.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityBaseToolbarViewPagerBinding
import com.welveno.wallpaper.model.BaseWallpaperListModel
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppConfig3
import unnamed.DimenUtil

class BaseToolbarViewPagerActivity : BaseActivity<BaseViewModel<*>, ActivityBaseToolbarViewPagerBinding>() {
    /**
     * Lets onFirstResume run on the first onResume only, not when returning from other screens.
     */
    private var dataLoaded = false

    companion object {
        /**
         * Shared by all instances, so a second start replaces the lists that an already open
         * instance's adapter reads.
         */
        private lateinit var tabItemList: MutableList<Fragment>
        private lateinit var tabTitleItemList: MutableList<BaseWallpaperListModel>
        private var pendingTabIndex = 0
        private var title = ""

        /**
         * Shows pages under the tab titles (none hides the tab bar), the page at index first.
         */
        fun start(context: Context, title: String, tabTitles: MutableList<BaseWallpaperListModel>, pages: MutableList<Fragment>, index: Int = 0) {
            this.title = title
            tabTitleItemList = tabTitles
            tabItemList = pages
            pendingTabIndex = index
            context.startActivity(Intent(context, BaseToolbarViewPagerActivity::class.java))
        }
    }

    inner class ViewPager2Adapter : FragmentStateAdapter(this@BaseToolbarViewPagerActivity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the very fragment object passed to start for this position.
            return tabItemList[position]
        }

        override fun getItemCount(): Int {
            return tabItemList.size
        }
    }


    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            onFirstResume()
        }
    }

    private fun setupTabs() {
        binding.tabLayout.setTabMode(TabLayout.MODE_AUTO)
        // Tabs and pages are matched by position. With no titles the bar is hidden, but the pages
        // still show and swipe.
        if (tabTitleItemList.isEmpty()) {
            binding.tabLayout.visibility = View.GONE
        } else {
            for (model in tabTitleItemList) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(model.title))
            }
        }

        binding.viewPager.adapter = ViewPager2Adapter()
        // With the limit equal to the page count, every page stays created once loaded. The pages
        // must not be empty, because ViewPager2 rejects a limit of 0.
        binding.viewPager.setOffscreenPageLimit(tabItemList.size)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Links pager to tabs: a swipe selects the tab at the same position.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Links tabs to pager; tapping the current tab does nothing because
                // onTabReselected is empty.
                binding.viewPager.setCurrentItem(binding.tabLayout.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        launch {
            delay(50)
            // Runs 50 ms after setup. Index 1 also selects its tab directly; other indices rely on
            // the page callback above.
            binding.viewPager.setCurrentItem(pendingTabIndex)
            if (pendingTabIndex == 1) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)

            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_toolbar_view_pager
    }


    override fun initView(savedInstanceState: Bundle?) {
        val config = AppConfig3
        // Notch or full screen is checked first, so it wins even when isLightStatusBar is also
        // true.
        if (config.isNotchScreen() || config.isFullScreen()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 1f)
                .statusBarView(R.id.top)
                .titleBar(R.id.top)
                .init()
        } else if (config.isLightStatusBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).transparentStatusBar().init()
        }

        // Must run before the divider styling below, which casts the TabLayout's first child, the
        // tab strip, to LinearLayout.
        setupTabs()

        binding.titleBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        binding.titleBar.findViewById<TextView>(R.id.tv_title).text = BaseToolbarViewPagerActivity.title

        when {
            config.isSearchStyle() -> {
                (binding.tabLayout.getChildAt(0) as LinearLayout).apply {
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    dividerDrawable = ContextCompat.getDrawable(this@BaseToolbarViewPagerActivity, R.drawable.divider_search_tab)
                    // Insets each divider 15 dp, converted to pixels, from the strip's top and
                    // bottom.
                    dividerPadding = DimenUtil.dp2px(15f)
                }
                binding.viewLine.visibility = View.GONE
            }

            config.isTabStyle() -> {
                (binding.tabLayout.getChildAt(0) as LinearLayout).apply {
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    dividerDrawable = ContextCompat.getDrawable(this@BaseToolbarViewPagerActivity, R.drawable.divider_tab)
                }
            }

            else -> {
                // Overrides the MODE_AUTO set in setupTabs.
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                binding.viewLine.visibility = View.GONE
            }
        }
    }

    override fun initDataObserver() {

    }
}
