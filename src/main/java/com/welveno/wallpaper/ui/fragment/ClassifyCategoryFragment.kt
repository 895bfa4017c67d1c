package com.welveno.wallpaper.ui.fragment

import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.util.CommonUtil

/**
 * A page of ClassifyActivity: the local categories of the view model's categories as a
 * three-column grid of icon and label. A category has no id of its own, so a tap searches by its
 * label, for videos when searchVideos is set.
 */
abstract class ClassifyCategoryFragment<VM : BaseViewModel<*>>(
    private val searchVideos: Boolean
) : ListPageFragment<VM, FragmentStaticWallpaperBinding, BaseWallpaperModel>() {

    override val adapter = object : BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {
            holder.setImageResource(R.id.iv, icon(item))
            holder.setText(R.id.tv_name, label(item))
        }
    }

    /** The list the view model fills on getData. */
    protected abstract val categories: LiveData<List<BaseWallpaperModel>>

    protected abstract fun icon(item: BaseWallpaperModel): Int

    protected abstract fun label(item: BaseWallpaperModel): String

    override fun getLayoutId(): Int = R.layout.fragment_static_wallpaper

    override fun listView(binding: FragmentStaticWallpaperBinding) = binding.recyclerView

    override fun initView() {
        super.initView()
        adapter.setOnItemClickListener { _, _, position ->
            CommonUtil.toSearchActivityWithQueryText(requireContext(), label(adapter.data[position]), searchVideos)
        }
    }

    override fun initDataObserver() {
        categories.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }
}
