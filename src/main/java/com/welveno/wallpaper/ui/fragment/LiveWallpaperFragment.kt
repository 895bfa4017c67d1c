package com.welveno.wallpaper.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.databinding.FragmentLiveWallpaperBinding
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the live-wallpaper variant: the live wallpapers (video/getList), cover and collect count.
 */
class LiveWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentLiveWallpaperBinding>() {

    private val adapter = object : BaseQuickAdapter<VideoItemBean, BaseViewHolder>(R.layout.item_wallpaper_video_layout) {
        override fun convert(holder: BaseViewHolder, item: VideoItemBean) {
            Glide.with(holder.itemView).load(item.coverUrl).into(holder.getView<ImageView>(R.id.item_wallpaper_video))
            holder.setText(R.id.tvLikeCount, item.collectNum)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_wallpaper

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getVideoList(hashMapOf())
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(): LiveWallpaperFragment {
            return LiveWallpaperFragment()
        }
    }
}
