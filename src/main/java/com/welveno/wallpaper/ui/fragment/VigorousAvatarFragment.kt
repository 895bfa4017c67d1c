package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.BeautifulHotHeadAdapter
import com.welveno.wallpaper.databinding.FragmentVigorousAvatarBinding
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 2 of the vigorous variant: avatars in random order (v2/wallpaper/getRandListByType, type 3 =
 * avatar as the class lists number it) in the page's main list.
 */
class VigorousAvatarFragment : BaseLazyFragment<BaseViewModel<*>, FragmentVigorousAvatarBinding>() {

    private val adapter = BeautifulHotHeadAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_vigorous_avatar

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getRandWallpapersByType(hashMapOf("type" to "3"))
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(type: Int): VigorousAvatarFragment {
            val fragment = VigorousAvatarFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
