package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentDesktopWallpaperBinding
import com.welveno.wallpaper.databinding.ItemClassifyDesktopBinding
import com.welveno.wallpaper.model.Records
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the desktop variant: the wallpaper categories (wallpaper/getClassList), one cover each.
 */
class DesktopWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentDesktopWallpaperBinding>() {

    private val adapter = object : BaseQuickAdapter<Records, BaseDataBindingHolder<ItemClassifyDesktopBinding>>(R.layout.item_classify_desktop) {
        override fun convert(holder: BaseDataBindingHolder<ItemClassifyDesktopBinding>, item: Records) {
            val image = holder.dataBinding?.classifyImage ?: return
            Glide.with(image).load(item.url).into(image)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_desktop_wallpaper

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getWallpaperClassList(hashMapOf())
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(type: Int): DesktopWallpaperFragment {
            val fragment = DesktopWallpaperFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
