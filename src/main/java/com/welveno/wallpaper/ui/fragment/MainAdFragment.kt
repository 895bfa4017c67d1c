package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.BeautifulHotClassAdapter
import com.welveno.wallpaper.databinding.FragmentMainAdBinding
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 0 of the beautiful variant: the hot categories (v2/wallpaperClass/getTypeByIds), cover and name.
 */
class MainAdFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMainAdBinding>() {

    private val adapter = BeautifulHotClassAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_main_ad

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getWallpaperClassTypeByIds(hashMapOf())
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(type: Int): MainAdFragment {
            val fragment = MainAdFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
