/*
 * A wallpaper screen that shows categories as tabs above a ViewPager2, with one
 * WallpaperVideoFragment page per category. Every time it resumes it asks a category endpoint for
 * records; a flag in AppConfig3 chooses which endpoint. Each record is added to `wallpapers` and
 * becomes a tab, then the pager is attached and kept in step with the tabs. `wallpapers` is shared
 * by the fetch, the tab strip and the adapter, so list index, tab index and page position always
 * refer to the same category. If a request fails, its response code is not "200" or it returns no
 * records, an empty-data view is shown that says whether the network is the cause.
 */
package com.welveno.wallpaper.dialog.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentBaseToolbarViewPagerBinding
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.model.Records
import com.welveno.wallpaper.model.WallpaperBeautifulListModel
import com.welveno.wallpaper.model.WallpaperListModel
import com.welveno.wallpaper.ui.activity.ClassifyActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig3
import unnamed.AppInfoProvider
import unnamed.NetworkHelper
import unnamed.RetrofitClient
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

/**
 * Reads its own arguments in initView and starts the network fetch from onResume; the base class's
 * lazy loading is switched off at the end of the class.
 */
class WallpaperFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>(), KoinComponent {

    // 通过 Koin 从根作用域获取实例
    private val appInfoProvider: AppInfoProvider by lazy(KoinPlatformTools.defaultLazyMode()) {
        // Asks Koin's root scope for AppInfoProvider with no qualifier and no parameters; the lazy
        // delegate makes this happen on first access, not when the fragment is built.
        getKoin().get(AppInfoProvider::class, null, null)
    }

    companion object {
        /**
         * Stores `type` under "TYPE_KEY"; initView reads it back and uses -1 when there are no
         * arguments or the key is missing.
         */
        fun newInstance(type: Int): WallpaperFragment {
            val fragment = WallpaperFragment()
            Bundle().apply {
                putInt("TYPE_KEY", type)
                // 通过 Bundle 传递参数，在 Fragment 中通过 requireArguments() 获取
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * One entry per tab and per pager page, in the same order; the list being non-empty is what
     * tells loadTabText that the tabs are already built.
     */
    private val wallpapers = mutableListOf<Records>()//记录壁纸id/name
    /**
     * Filled once in initView with fixed entries; nothing in the fetch path reads these two lists.
     */
    private val staticCategory = mutableListOf<BaseWallpaperModel>()
    private val dynamicCategory = mutableListOf<BaseWallpaperModel>()
    /**
     * Stays -1 until initView finds "TYPE_KEY" in the arguments.
     */
    private var wallpaperType = -1
    /**
     * Holds the running category request so a resume during a fetch does not start a second one
     * and add duplicate tabs.
     */
    private var loadJob: Job? = null

    /**
     * Reads the type argument, may style the tab strip, then starts filling the fixed category
     * lists; tabs and pages are built later, from onResume.
     */
    override fun initView() {
        // 获取传递过来的 Bundle 对象
        arguments?.let { bundle ->
            // 获取 Bundle 中的参数
            wallpaperType = bundle.getInt("TYPE_KEY", -1)
        }
        // The cast needs the tab strip's first child to be a LinearLayout; SHOW_DIVIDER_MIDDLE
        // draws the divider only between tabs, not before the first or after the last.
        if (AppConfig3.showTabDivider()) {
            val linearLayout: LinearLayout = dataBinding.toolbar.getChildAt(0) as LinearLayout
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE) // 设置分隔符显示在中间
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_tab) // 使用自定义的分隔符 Drawable
            linearLayout.setDividerDrawable(drawable)
        }
        // Adds 19 static entries and 7 dynamic entries, each with an empty first argument and type
        // "0"; the dynamic ones also set isDynamic. addAll appends to whatever the lists already
        // hold.
        launch(Dispatchers.IO) {
            // 静态壁纸分类
            staticCategory.addAll(
                listOf(
                    BaseWallpaperModel(
                        "",
                        title = "动漫",
                        cover = R.mipmap.wallpaper_static_comic,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "可爱",
                        cover = R.mipmap.wallpaper_static_lovely,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "美女",
                        cover = R.mipmap.wallpaper_static_beauty,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "游戏",
                        cover = R.mipmap.wallpaper_static_game,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "风景",
                        cover = R.mipmap.wallpaper_static_scenery,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "明星",
                        cover = R.mipmap.wallpaper_static_star,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "电影",
                        cover = R.mipmap.wallpaper_static_movies,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "情侣",
                        cover = R.mipmap.wallpaper_static_lovers,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "潮图",
                        cover = R.mipmap.wallpaper_static_tidachart,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "古风",
                        cover = R.mipmap.wallpaper_static_gufeng,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "汽车体育",
                        cover = R.mipmap.wallpaper_static_automobile,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "宠物",
                        cover = R.mipmap.wallpaper_static_pet,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "其他",
                        cover = R.mipmap.wallpaper_static_other,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "logo",
                        cover = R.mipmap.wallpaper_static_logo,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "非主流",
                        cover = R.mipmap.wallpaper_static_fashionstyle,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "搞笑",
                        cover = R.mipmap.wallpaper_static_funny,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "节日",
                        cover = R.mipmap.wallpaper_static_festivel,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "生活",
                        cover = R.mipmap.wallpaper_static_life,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "植物",
                        cover = R.mipmap.wallpaper_static_plants,
                        type = "0"
                    )
                )
            )
            // 动态壁纸分类
            dynamicCategory.addAll(
                listOf(
                    BaseWallpaperModel(
                        "",
                        title = "动漫",
                        cover = R.mipmap.wallpaper_comic,
                        isDynamic = true,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "风景",
                        cover = R.mipmap.wallpaper_scenery,
                        isDynamic = true,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "明星",
                        cover = R.mipmap.wallpaper_star,
                        isDynamic = true,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "影视",
                        cover = R.mipmap.wallpaper_movies,
                        isDynamic = true,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "宠物",
                        cover = R.mipmap.wallpaper_pet,
                        isDynamic = true,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "汽车",
                        cover = R.mipmap.wallpaper_automobile,
                        isDynamic = true,
                        type = "0"
                    ),
                    BaseWallpaperModel(
                        "",
                        title = "其他",
                        cover = R.mipmap.wallpaper_other,
                        isDynamic = true,
                        type = "0"
                    )
                )
            )
        }
        // Runs right after the coroutine is launched, without waiting for the lists to be filled.
        initClickEvent()
    }

    /**
     * Called only once the fetch has produced at least one record, so the adapter never starts
     * with zero items while tabs exist.
     */
    private fun initPagerAndTabs() {
        // The adapter sizes itself from `wallpapers`, which by now holds one entry per tab.
        dataBinding.viewPager.adapter = ViewPager2Adapter()
        if (AppConfig3.useTabIndicatorImage()){
            dataBinding.toolbar.setSelectedTabIndicator(R.mipmap.icon_wallpager_divider)
        }
        // Pager to tabs: a page reached by swiping selects the tab at the same index.
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.toolbar.selectTab(dataBinding.toolbar.getTabAt(position), true)
            }
        })
        // Tabs to pager: a tapped tab moves the pager; together with the page callback this keeps
        // both widgets on one position.
        dataBinding.toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads the position from the TabLayout rather than from `tab`, so a null argument
                // does not matter.
                dataBinding.viewPager.setCurrentItem(dataBinding.toolbar.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Opens ClassifyActivity; the listener is set before the flag check, so it stays in place
        // even when the entry is hidden.
        dataBinding.classifyText.setOnClickListener {
            startActivity(Intent(requireContext(), ClassifyActivity::class.java))
        }
        // The classify text is removed from layout with GONE, but the divider line uses INVISIBLE
        // and still takes up its space.
        if (AppConfig3.hideClassifyEntry()){
            dataBinding.classifyText.visibility = View.GONE
            dataBinding.root.findViewById<View>(R.id.view_line).visibility = View.INVISIBLE
        }
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
    }

    /**
     * true shows the placeholder and picks its image and text by network state; false hides it.
     * The visibility checks avoid setting a value the view already has.
     */
    private fun nullDataView(flag: Boolean) {
        if (flag) {
            if (dataBinding.nullDataView.visibility != View.VISIBLE) {
                dataBinding.nullDataView.visibility = View.VISIBLE
            }
            // 网络可用时显示空数据提示，否则显示网络错误提示
            if (NetworkHelper.isNetworkAvailable(requireContext())) {
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .setText(
                        dataBinding.nullDataView.context.getText(R.string.null_data_txt)
                    )
            } else {
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .setText(
                        dataBinding.nullDataView.context.getText(R.string.null_data_network)
                    )
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (dataBinding.nullDataView.visibility != View.GONE) {
                dataBinding.nullDataView.visibility = View.GONE
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_base_toolbar_view_pager
    }

    /**
     * The tab fetch is retried on every resume; loadTabText decides whether a request is actually
     * needed.
     */
    override fun onResume() {
        super.onResume()
        loadTabText()
        if (AppConfig3.useImmersionStatusBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
    }

    /**
     * Runs on every resume; it returns early once tabs have been filled or while a request is out.
     * After a failure or an empty record list, `wallpapers` stays empty, so the next resume fetches
     * again.
     */
    private fun loadTabText() {
        if (wallpapers.size != 0 || loadJob?.isActive == true) {
            return
        }
        // `appInfoProvider` is first read here, on an IO coroutine, when the beautiful-wallpaper API is
        // enabled.
        loadJob = launch(Dispatchers.IO) {
            // Only the network call runs inside runCatching, so an exception it throws goes to
            // onFailure, while code in onSuccess runs outside that guard.
            runCatching {
                if (AppConfig3.useBeautifulWallpaperApi()) {
                    val params = HashMap<String, String>().apply {
                        // The beautiful-wallpaper request sends the client id from the
                        // Koin-provided AppInfoProvider together with a fixed classId; the other
                        // request sends an empty map.
                        this["appClient"] = appInfoProvider.appClientId
                        this["classId"] = "12"
                    }
                    RetrofitClient.getApiService().getWallpaperBeautifulClassList(params)
                } else {
                    RetrofitClient.getApiService()
                        .getWallpaperClassList(hashMapOf<String, String>())

                }
            }.onSuccess {
                // Tabs, views and `wallpapers` are changed only on the main thread, after leaving
                // the IO dispatcher.
                withContext(Dispatchers.Main) {
                    // The response code is compared as a string, so only an exact "200" counts as
                    // success.
                    if (it.code == "200") {
                        if (AppConfig3.useBeautifulWallpaperApi()) {
                            // The data is cast to the model that matches the endpoint chosen
                            // above, because the flag is read again here. Each record becomes a
                            // Records built from its id, name and url plus 0 and an empty string.
                            with((it.data as WallpaperBeautifulListModel).records) {
                                this.forEach { beautifulRecord ->
                                    wallpapers.add(
                                        Records(beautifulRecord.id, beautifulRecord.name, beautifulRecord.url, 0, "")
                                    )
                                    // Each tab is added in the same loop step as its list entry,
                                    // so tab i and `wallpapers[i]` always match.
                                    dataBinding.toolbar.addTab(
                                        dataBinding.toolbar.newTab().setText(beautifulRecord.name)
                                    )
                                }
                            }
                        } else {
                            // In this branch the server records are stored exactly as returned,
                            // and their names become the tab labels.
                            with((it.data as WallpaperListModel).records) {
                                this.forEach { record ->
                                    wallpapers.add(record)
                                    dataBinding.toolbar.addTab(
                                        dataBinding.toolbar.newTab().setText(record.name)
                                    )
                                }
                            }
                        }
                        // For example, 5 records give 5 tabs, an adapter count of 5 and a hidden
                        // placeholder; 0 records skip pager setup and show the placeholder, so the
                        // next resume fetches again.
                        if (wallpapers.isNotEmpty()) initPagerAndTabs()
                        nullDataView(wallpapers.isEmpty())
                    } else {
                        // Shows the server's message when there is one; otherwise it shows a fixed
                        // text plus the code, for example "请求服务失败！500" when the code is "500".
                        if (!TextUtils.isEmpty(it.msg)) {
                            ToastUtils.showShort(it.msg)
                        } else {
                            ToastUtils.showShort("请求服务失败！" + it.code)
                        }
                        nullDataView(true)
                    }
                }
            }.onFailure {
                // On a thrown request error nothing is added to `wallpapers`, so only the
                // placeholder changes, and it reflects the current network state.
                withContext(Dispatchers.Main) {
                    nullDataView(true)
                }
            }

        }
    }

    /**
     * FragmentStateAdapter tied to this fragment, so the pages are child fragments that follow
     * this fragment's lifecycle.
     */
    inner class ViewPager2Adapter :
        FragmentStateAdapter(this@WallpaperFragment) {
        override fun createFragment(position: Int): Fragment {
            // `position` indexes `wallpapers` directly, which holds because getItemCount returns
            // that list's size.
            return WallpaperVideoFragment.newInstance(wallpapers[position].id, false, 2)
        }

        override fun getItemCount(): Int {
            return wallpapers.size
        }
    }

    private fun initClickEvent() {

    }

    /**
     * Loading does not depend on the base class's lazy trigger: lazyLoadData is empty and the
     * fetch is started from onResume.
     */
    override fun isLazyLoadEnabled(): Boolean {
        return false
    }
}
