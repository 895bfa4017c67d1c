package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentDayWallpaper2Binding
import com.welveno.wallpaper.model.WallpaperNewestWNRecord
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the vigorous variant: the newest wallpapers (wallpaper/getNewList).
 */
class DayWallpaperFragment2 : BaseLazyFragment<BaseViewModel<*>, FragmentDayWallpaper2Binding>() {

    private val adapter = object : BaseQuickAdapter<WallpaperNewestWNRecord, BaseViewHolder>(R.layout.item_hot_head) {
        override fun convert(holder: BaseViewHolder, item: WallpaperNewestWNRecord) {
            Glide.with(holder.itemView).load(item.url).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_day_wallpaper2

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getWallpaperNewestList(hashMapOf())
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(type: Int): DayWallpaperFragment2 {
            val fragment = DayWallpaperFragment2()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
