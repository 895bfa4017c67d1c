package com.welveno.wallpaper.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBinding
import com.welveno.wallpaper.model.VideoNewestListModel
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity

/**
 * Page 1 of HotRecommendActivity: the newest live wallpapers (video/getNewList) as a two-column
 * grid of covers, on the same layout as the static page. A tap plays the whole list in
 * VideoBrowseActivity from the tapped video on.
 */
class HotRecommendTransWallpaperFragment :
    ListPageFragment<BaseViewModel<*>, FragmentHotRecommendStaticWallpaperBinding, VideoNewestListModel.RecordsDTO>(2) {

    private val pageSize = 20

    override val adapter = baseWallpaperAdapter<VideoNewestListModel.RecordsDTO>({ it.coverUrl }, { it.name })

    override fun getLayoutId(): Int = R.layout.fragment_hot_recommend_static_wallpaper

    override fun listView(binding: FragmentHotRecommendStaticWallpaperBinding) = binding.recyclerView

    override fun initView() {
        super.initView()
        adapter.setOnItemClickListener { _, _, position ->
            // The three arrays run parallel over the list, so position picks the tapped video.
            val data = adapter.data
            VideoBrowseActivity.start(
                requireActivity() as AppCompatActivity,
                Array(data.size) { data[it].videoUrl },
                Array(data.size) { data[it].coverUrl },
                Array(data.size) { data[it].id.toString() },
                position
            )
        }
    }

    override fun lazyLoadData() {
        val params = HashMap<String, String>()
        params["pageNo"] = "1"
        params["pageSize"] = pageSize.toString()
        loadList({ getVideoNewestList(params) }) { it.records }
    }
}
