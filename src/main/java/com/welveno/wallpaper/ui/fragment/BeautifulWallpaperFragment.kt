package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.beautifulHotWallpaperAdapter
import com.welveno.wallpaper.databinding.FragmentBeautifulWrapperBinding
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the beautiful variant: wallpapers of all categories in random order
 * (v2/wallpaper/getRandListByClassAll).
 */
class BeautifulWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentBeautifulWrapperBinding>() {

    private val adapter = beautifulHotWallpaperAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_beautiful_wrapper

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getRandWallpapersByClassAll(hashMapOf())
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(type: Int): BeautifulWallpaperFragment {
            val fragment = BeautifulWallpaperFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
