package com.welveno.wallpaper.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.bean.VideoTypeItemBean
import com.welveno.wallpaper.databinding.FragmentClassifyLiveWallpaperBinding
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the live-classify variant: the live-wallpaper categories (video/getClassList).
 */
class ClassifyLiveWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentClassifyLiveWallpaperBinding>() {

    private val adapter = object : BaseQuickAdapter<VideoTypeItemBean, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: VideoTypeItemBean) {
            holder.setText(R.id.tv_name, item.name)
            Glide.with(holder.itemView).load(item.url).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_classify_live_wallpaper

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        refresh()
    }

    /**
     * Loads the categories again.
     */
    fun refresh() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getVideoClassList(hashMapOf<String, Int?>())
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(): ClassifyLiveWallpaperFragment {
            return ClassifyLiveWallpaperFragment()
        }
    }
}
