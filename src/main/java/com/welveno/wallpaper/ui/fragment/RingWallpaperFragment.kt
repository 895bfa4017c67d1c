/*
 * Lists rings as title-only rows in a vertical list rather than the base layout manager. A tap
 * hands the ring's url, title and id to ChargeRingManager together with the hosting activity. The
 * rows come from getRingDataList through loadList.
 */
package com.welveno.wallpaper.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentRingWallpaperBinding
import com.welveno.wallpaper.model.RingGetRingListBean
import unnamed.ChargeRingManager

/**
 * Tab 2 of the desktop variant: the rings of the ring API (ring/getRingList), by title; a tap sets
 * the ring as the charge sound.
 */
class RingWallpaperFragment : ListPageFragment<BaseViewModel<*>, FragmentRingWallpaperBinding, RingGetRingListBean.RecordsDTO>() {

    override val adapter = object : BaseQuickAdapter<RingGetRingListBean.RecordsDTO, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: RingGetRingListBean.RecordsDTO) {
            holder.setText(R.id.tv_name, item.title)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ring_wallpaper

    override fun listView(binding: FragmentRingWallpaperBinding) = binding.recyclerView

    override fun initView() {
        super.initView()
        // The listener reads adapter.data at tap time, so it always uses the list currently shown,
        // whichever load filled it.
        adapter.setOnItemClickListener { _, _, position ->
            val ring = adapter.data[position]
            // The cast requires the host to be a BaseActivity; any other host throws
            // ClassCastException. The numeric id is passed as its string form, and the last
            // argument is true.
            ChargeRingManager.INSTANCE.setChargeRing(ring.url, ring.title, ring.id.toString(), requireActivity() as BaseActivity<*, *>, true)
        }
    }

    /**
     * Rings are laid out one per row, vertically, in place of the layout manager the base class
     * would create.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun lazyLoadData() = loadList({ getRingDataList(hashMapOf()) }) { it.records }

    companion object {
        fun newInstance(type: Int): RingWallpaperFragment = RingWallpaperFragment().withType(type)
    }
}
