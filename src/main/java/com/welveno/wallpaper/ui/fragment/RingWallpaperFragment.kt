package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentRingWallpaperBinding
import com.welveno.wallpaper.model.RingGetRingListBean
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 2 of the desktop variant: the rings of the ring API (ring/getRingList), by title.
 */
class RingWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentRingWallpaperBinding>() {

    private val adapter = object : BaseQuickAdapter<RingGetRingListBean.RecordsDTO, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: RingGetRingListBean.RecordsDTO) {
            holder.setText(R.id.tv_name, item.title)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ring_wallpaper

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getRingDataList(hashMapOf())
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(type: Int): RingWallpaperFragment {
            val fragment = RingWallpaperFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
