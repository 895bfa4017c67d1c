package com.welveno.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.GuessLikeHorizontalAdapter
import com.welveno.wallpaper.databinding.FragmentInterestWallpaperBinding
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 2 of the live-wallpaper variant: wallpapers picked at random for the user (v2/wallpaper/getRandList).
 */
class InterestWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentInterestWallpaperBinding>() {

    private val adapter = GuessLikeHorizontalAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_interest_wallpaper

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getRandWallpapers(hashMapOf())
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(): InterestWallpaperFragment {
            return InterestWallpaperFragment()
        }
    }
}
