/*
 * Maps each LiveWallpaperMultilItem to the layout registered for its itemType; the base adapter
 * calls onItemViewHolderCreated once per new holder and convert on every bind, so per-holder setup
 * and per-item data stay apart.
 */
package com.welveno.wallpaper.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.LiveWallpaperMultilItem
import unnamed.AdLoader

/**
 * The guess-you-like live wallpapers: item type 1 is a wallpaper cell showing the video's cover,
 * item type 2 a feed-ad row. An ad row view loads its ad once, when it is made.
 */
class GuessLikeMultilItemAdapter : BaseMultiItemQuickAdapter<LiveWallpaperMultilItem, BaseViewHolder>() {

    init {
        addItemType(1, R.layout.item_guess_like_wallpaper)
        addItemType(2, R.layout.item_common_ad_layout)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Loading the ad here rather than in convert means a recycled ad holder keeps its ad
        // instead of reloading on each rebind.
        if (viewType == 2) {
            AdLoader.loadFeed(context as Activity, viewHolder.getView(R.id.fl_ad), {}, { _, _, _ -> }, {})
        }
    }

    override fun convert(holder: BaseViewHolder, item: LiveWallpaperMultilItem) {
        if (item.itemType == 1) {
            // into replaces any earlier request on the same ImageView, so a recycled cell does not
            // show a stale cover.
            Glide.with(holder.itemView)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                )
                .load(item.videoItemBean.coverUrl)
                .into(holder.getView<ImageView>(R.id.iv))
        }
    }
}
