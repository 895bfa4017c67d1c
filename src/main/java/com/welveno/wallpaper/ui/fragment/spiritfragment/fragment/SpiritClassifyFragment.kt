package com.welveno.wallpaper.ui.fragment.spiritfragment.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentSpiritClassifyBinding
import com.welveno.wallpaper.model.Records
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 1 of the spirit variant: the wallpaper categories (wallpaper/getClassList), cover and name.
 */
class SpiritClassifyFragment : BaseLazyFragment<BaseViewModel<*>, FragmentSpiritClassifyBinding>() {

    private val adapter = object : BaseQuickAdapter<Records, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: Records) {
            holder.setText(R.id.tv_name, item.name)
            Glide.with(holder.itemView).load(item.url).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_spirit_classify

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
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
        fun newInstance(): SpiritClassifyFragment {
            return SpiritClassifyFragment()
        }
    }
}
