/*
 * Loads a list of video wallpaper categories each time the fragment resumes without data, then
 * shows one tab and one pager page per category, or an empty view on failure. onResume sends the
 * request on the IO dispatcher and switches to Main to fill beans. It then calls
 * initViewPager2AndTabLayout, which builds the tabs and adapter and links tab and page selection
 * through two listeners. AppConfig.isBeautifulListMode() picks both the request sent and how its
 * data is turned into VideoTypeItemBean items.
 */
package com.welveno.wallpaper.dialog.fragment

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
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.bean.VideoTypeBean
import com.welveno.wallpaper.bean.VideoTypeItemBean
import com.welveno.wallpaper.databinding.FragmentBaseToolbarViewPagerBinding
import com.welveno.wallpaper.model.WallpaperBeautifulListModel
import com.welveno.wallpaper.ui.activity.ClassifyActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import unnamed.AppConfig
import unnamed.NetworkHelper
import unnamed.RetrofitClient
import unnamed.AppInfoProvider
import unnamed.onClick

class VideoWallpaperFragment :

    BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>(),
    KoinComponent {

    // 创建对AppInfoProvider对象的懒加载
    private val appInfoProvider: AppInfoProvider by lazy {
        // Koin resolves AppInfoProvider on first access, which happens inside the IO coroutine
        // while the beautiful-list request parameters are built.
        getKoin().get()
    }

    override fun getKoin(): Koin {
        return super.getKoin()
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * Set from the TYPE_KEY argument in initView, staying -1 when no arguments were supplied.
     */
    private var pageType = -1

    private var beans: ArrayList<VideoTypeItemBean>? = null

    /**
     * One entry is added per bean, but the adapter reads only its size. Pages are built from
     * beans, so this list and beans must stay the same length or createFragment indexes past the
     * end of beans.
     */
    private var fragments: ArrayList<WallpaperVideoFragment>? = null

    private var loadJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_toolbar_view_pager
    }

    /**
     * Each tab carries its bean as the tag and gets a matching entry in fragments. Calling this
     * again on the same view would append duplicate tabs and entries. onResume reaches it only
     * while beans is empty.
     */
    private fun initViewPager2AndTabLayout() {
        beans?.forEach {

            val tab = binding.toolbar.newTab().setText(it.name)
            // The tag lets onTabSelected find the page index with beans.indexOf, which works
            // because the tag is the same object held in beans.
            tab.tag = it
            binding.toolbar.addTab(tab)
            if (fragments == null) {
                fragments = ArrayList()
            }
            fragments?.add(WallpaperVideoFragment.newInstance(it.id))

        }

        binding.viewPager.adapter = ViewPager2Adapter()
        // Swiping to page 2 selects tab 2, and onTabSelected then sets currentItem to 2 again. If
        // that tab is already selected, TabLayout reports a reselect instead, so the two listeners
        // do not keep calling each other.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.toolbar.selectTab(binding.toolbar.getTabAt(position), true)
            }
        })
        binding.toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // When beans is null the pager falls back to page 0.
                binding.viewPager.currentItem =
                    beans?.indexOf(tab?.tag) ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    override fun initDataObserver() {

    }

    override fun initView() {
        if (arguments != null) {
            pageType = requireArguments().getInt("TYPE_KEY", -1)
        }
        if (AppConfig.isTabDividerEnabled()) {
            //开启使用开关后，可设置分割线样式
            val slidingTabStrip = binding.toolbar.getChildAt(0) as LinearLayout
            slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE        //设置分割线的模式
            slidingTabStrip.dividerDrawable = ContextCompat.getDrawable(
                requireContext(), R.drawable.divider_tab
            )
        }

        if (AppConfig.isTabIndicatorEnabled()) {
            binding.toolbar.setSelectedTabIndicator(R.mipmap.icon_wallpager_divider)
        }
        // 全部分类点击
        binding.ivClassify.onClick(200L) {
            // Opens the category screen with position set to 1.
            val intent = Intent(requireContext(), ClassifyActivity::class.java)
            intent.putExtra("position", 1)
            startActivity(intent)
        }
        if (AppConfig.isClassifyHidden()) {
            binding.ivClassify.visibility = View.GONE
            // INVISIBLE keeps the line's layout space, while the classify icon is removed entirely
            // with GONE.
            binding.root.findViewById<View>(R.id.view_line).visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only while no categories are held, so a resume after a successful load does not
        // refetch, while an empty or failed result is retried on every resume.
        // A resume while a request is still out starts no second one.
        if (beans.isNullOrEmpty() && loadJob?.isActive != true) {
            // runCatching routes any exception thrown by the request to onFailure. Both result
            // branches switch to Main before touching views or toasts.
            loadJob = launch(Dispatchers.IO) {
                runCatching {
                    if (AppConfig.isBeautifulListMode()) {
                        RetrofitClient.getApiService()
                            .getWallpaperClassesByParentIdV2(hashMapOf<String, String?>().apply {
                                this["appClient"] = appInfoProvider.appClientId
                                this["classId"] = "13"
                            })
                    } else {
                        RetrofitClient.getApiService()
                            .getVideoClassList(hashMapOf<String, Int?>())
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        // Success means the code string "200". Every other outcome shows the empty
                        // view and leaves beans empty, so the next onResume sends the request
                        // again.
                        if (it.code == "200") {
                            nullDataView(false)
                            if (AppConfig.isBeautifulListMode()) {
                                val list = ArrayList<VideoTypeItemBean>()
                                // Only id and name are copied from each record. The other two
                                // VideoTypeItemBean fields get empty strings.
                                val datas = it.data as WallpaperBeautifulListModel
                                datas.records.forEach { item ->
                                    list.add(
                                        VideoTypeItemBean(
                                            "", item.id, item.name, ""
                                        )
                                    )
                                }
                                beans = list
                            } else {
                                val datas = it.data as VideoTypeBean
                                beans = datas.records
                            }
                            // A successful response with no records still counts as empty and
                            // shows the empty view instead of building tabs.
                            if (beans.isNullOrEmpty()) nullDataView(true) else initViewPager2AndTabLayout()
                        } else if (!it.msg.isNullOrEmpty()) {
                            ToastUtils.showShort(it.msg)
                            nullDataView(true)

                        } else {
                            ToastUtils.showShort("请求服务失败！${it.code}")
                            nullDataView(true)
                        }

                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("网络请求失败！")
                        nullDataView(true)
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    inner class ViewPager2Adapter : FragmentStateAdapter(
        this@VideoWallpaperFragment
    ) {

        override fun createFragment(position: Int): Fragment {
            // A new page each time: the pager asks again for a page it has dropped.
            return WallpaperVideoFragment.newInstance(beans!![position].id)
        }

        /**
         * The count comes from fragments, so the pager shows no pages until the first successful
         * load fills that list.
         */
        override fun getItemCount(): Int {
            if (fragments.isNullOrEmpty()) {
                return 0
            }
            return fragments!!.size
        }

    }

    companion object {
        /**
         * The type is stored under TYPE_KEY and read back into pageType in initView.
         */
        fun newInstance(type: Int): VideoWallpaperFragment {
            val videoWallpaperFragment = VideoWallpaperFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            videoWallpaperFragment.arguments = bundle
            return videoWallpaperFragment
        }
    }

    /**
     * Visibility is assigned only when it changes. When the view is shown, NetworkHelper picks
     * between two cases: with a network, it shows the no-data image and text; without one, it
     * shows the network-error image and text.
     */
    private fun nullDataView(nullDataVisible: Boolean) {
        if (nullDataVisible) {
            if (binding.nullDataView.visibility != View.VISIBLE) {
                binding.nullDataView.visibility = View.VISIBLE
            }
            if (NetworkHelper.isNetworkAvailable(requireContext())) {
                binding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                binding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .text = binding.nullDataView.context.getText(R.string.null_data_txt)

            } else {
                binding.nullDataView.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.nullDataView.context.getText(R.string.null_data_network)
                binding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (binding.nullDataView.visibility != View.GONE) {
                binding.nullDataView.visibility = View.GONE
            }
        }
    }
}
