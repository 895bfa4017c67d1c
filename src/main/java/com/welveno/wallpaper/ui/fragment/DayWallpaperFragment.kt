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
import com.welveno.wallpaper.databinding.FragmentDayWallpaperBinding
import com.welveno.wallpaper.model.WallpaperNewestWNRecord
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the day-rank variant and tab 0 of the head-emoji variant: the newest wallpapers (wallpaper/getNewList).
 */
class DayWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentDayWallpaperBinding>() {

    private val adapter = object : BaseQuickAdapter<WallpaperNewestWNRecord, BaseViewHolder>(R.layout.item_hot_head) {
        override fun convert(holder: BaseViewHolder, item: WallpaperNewestWNRecord) {
            Glide.with(holder.itemView).load(item.url).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_day_wallpaper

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
        fun newInstance(type: Int): DayWallpaperFragment {
            val fragment = DayWallpaperFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
