/*
 * Shows the pictures of one category in a three-column grid, reached in two requests: the kind's
 * class list gives the id of the category at tabPosition, then that id goes to the list endpoint
 * matching the kind. showClassify records its arguments in type and tabPosition before loading, so
 * lazyLoadData repeats the latest choice.
 */
package com.welveno.wallpaper.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentFreewallpaperClassifyTabBinding
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabRecord
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the free-wallpaper variant: the pictures of one category. [type] is the kind as the
 * class lists number it (2 wallpaper, 3 avatar, 4 group, 5 emoji) and [tabPosition] the category's
 * place among that kind's categories (v2/wallpaperClass/getAllByType).
 */
class FreewallpaperClassifyTabFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFreewallpaperClassifyTabBinding>() {

    /**
     * Start at wallpapers and the first category, used when no showClassify call came before the
     * lazy load.
     */
    private var type = 2
    private var tabPosition = 0

    private val adapter = object : BaseQuickAdapter<FreewallpaperDiscoverTabRecord, BaseViewHolder>(R.layout.item_hot_head) {
        override fun convert(holder: BaseViewHolder, item: FreewallpaperDiscoverTabRecord) {
            Glide.with(holder.itemView).load(item.url).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_freewallpaper_classify_tab

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    // An event may already have asked for a category before the first resume; that one is shown.
    override fun lazyLoadData() {
        showClassify(type, tabPosition)
    }

    /**
     * Each call launches a separate load and changes the grid only when both requests succeed.
     * Example: showClassify(3, 1) fetches the classes of type "3", takes the second record's id
     * and loads getAvatarClassifyList with that classId.
     */
    fun showClassify(type: Int, tabPosition: Int) {
        this.type = type
        this.tabPosition = tabPosition
        launch {
            val api = RetrofitClient.getApiService()
            val classes = RetrofitClient.request { api.getWallpaperClassesByType(hashMapOf("type" to type.toString())) }
            classes.handleResult()
            // Stops without touching the grid when the class call failed, its code is not "200",
            // or tabPosition lies past the returned classes, where getOrNull gives null.
            val classId = classes.getOrNull()?.takeIf { it.code == "200" }?.data?.records?.getOrNull(tabPosition)?.id
                ?: return@launch
            val params = hashMapOf("classId" to classId.toString())
            RetrofitClient.request {
                // Kinds other than 3, 4 and 5, including 2 and any unknown number, fall through to
                // the wallpaper list.
                when (type) {
                    3 -> api.getAvatarClassifyList(params)
                    4 -> api.getGroupListClassify(params)
                    5 -> api.getEmotsList(params)
                    else -> api.getWallpaperListClassify(params)
                }
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(): FreewallpaperClassifyTabFragment {
            return FreewallpaperClassifyTabFragment()
        }
    }
}
