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
import com.welveno.wallpaper.databinding.FragmentClassifyComplimentWallpaperBinding
import com.welveno.wallpaper.model.WallRecords
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the compliment variant: the picture categories under parent class 12
 * (v2/wallpaperClass/getAllByParentId).
 */
class ClassifyComplimentFragment : BaseLazyFragment<BaseViewModel<*>, FragmentClassifyComplimentWallpaperBinding>() {

    private val adapter = object : BaseQuickAdapter<WallRecords, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: WallRecords) {
            holder.setText(R.id.tv_name, item.name)
            Glide.with(holder.itemView).load(item.url).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_classify_compliment_wallpaper

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().getWallpaperClassesByParentIdV2(hashMapOf<String, String?>("classId" to "12"))
            }.map { adapter.setList(it.records) }.handleResult()
        }
    }

    companion object {
        fun newInstance(type: Int): ClassifyComplimentFragment {
            val fragment = ClassifyComplimentFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
