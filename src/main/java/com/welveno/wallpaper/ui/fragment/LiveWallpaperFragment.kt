/*
 * Lists video items from getVideoList, each row showing its cover image and collect count. The
 * fragment only fills in ListPageFragment's hooks: the row adapter, the layout, the list view to
 * bind, and a loadList call. That call pairs a request block with a function that picks the
 * records out of the response.
 */
package com.welveno.wallpaper.ui.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.databinding.FragmentLiveWallpaperBinding

/**
 * Tab 1 of the live-wallpaper variant: the live wallpapers (video/getList), cover and collect count.
 */
class LiveWallpaperFragment : ListPageFragment<BaseViewModel<*>, FragmentLiveWallpaperBinding, VideoItemBean>(2) {

    /**
     * The item layout must contain views with the ids item_wallpaper_video and tvLikeCount,
     * because convert looks both up on every bind.
     */
    override val adapter = object : BaseQuickAdapter<VideoItemBean, BaseViewHolder>(R.layout.item_wallpaper_video_layout) {
        override fun convert(holder: BaseViewHolder, item: VideoItemBean) {
            // Calling into() on a reused ImageView replaces that view's earlier request, so a
            // recycled row does not keep the previous item's cover.
            Glide.with(holder.itemView).load(item.coverUrl).into(holder.getView<ImageView>(R.id.item_wallpaper_video))
            holder.setText(R.id.tvLikeCount, item.collectNum)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_wallpaper

    override fun listView(binding: FragmentLiveWallpaperBinding) = binding.recyclerView

    /**
     * The empty map sends the request without parameters. Only the response's records reach the
     * list.
     */
    override fun lazyLoadData() = loadList({ getVideoList(hashMapOf()) }) { it.records }

    companion object {
        fun newInstance(): LiveWallpaperFragment {
            return LiveWallpaperFragment()
        }
    }
}
