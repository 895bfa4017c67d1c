/*
 * Two columns come from the 2 passed to ListPageFragment; each cell loads the record's url as a
 * disk-cached cover with the loading image and shows its name. The list is a single page loaded
 * lazily, and a tap maps it to PreviewImageModel entries.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBinding
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.model.WallpaperNewestWNRecord
import com.welveno.wallpaper.util.CommonUtil

/**
 * Page 0 of HotRecommendActivity: the newest static wallpapers (wallpaper/getNewList) as a
 * two-column grid. A tap opens the preview over the whole list at the tapped wallpaper.
 */
class HotRecommendStaticWallpaperFragment :
    ListPageFragment<BaseViewModel<*>, FragmentHotRecommendStaticWallpaperBinding, WallpaperNewestWNRecord>(2) {

    private val pageSize = 20

    override val adapter = baseWallpaperAdapter<WallpaperNewestWNRecord>({ it.url }, { it.name })

    override fun getLayoutId(): Int = R.layout.fragment_hot_recommend_static_wallpaper

    override fun listView(binding: FragmentHotRecommendStaticWallpaperBinding) = binding.recyclerView

    override fun initView() {
        super.initView()
        adapter.setOnItemClickListener { _, _, position ->
            val previewList = ArrayList<PreviewImageModel>()
            adapter.data.forEach {
                previewList.add(PreviewImageModel(it.id, 2, it.url))
            }
            CommonUtil.toImageViewPreviewActivity(requireActivity(), previewList, true, position, 2, false)
        }
    }

    override fun lazyLoadData() {
        val params = HashMap<String, String>()
        params["pageNo"] = "1"
        // Page 1 with 20 records, both sent as strings.
        params["pageSize"] = pageSize.toString()
        loadList({ getWallpaperNewestList(params) }) { it.records }
    }
}
