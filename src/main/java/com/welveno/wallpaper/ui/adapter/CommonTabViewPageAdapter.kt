/*
 * Binds each BaseWallpaperModel of a CommonTab page to a cell of item_common_tab_viewpage_layout,
 * loading its url into the cell's ImageView with Glide; BaseQuickAdapter calls convert once per
 * bound cell.
 */
package com.welveno.wallpaper.ui.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.BaseWallpaperModel

/**
 * The pictures of one CommonTab page (avatars or emoji), one picture a cell.
 */
class CommonTabViewPageAdapter(private val activity: FragmentActivity) :
    BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(R.layout.item_common_tab_viewpage_layout) {

    /**
     * Runs on every bind, including reused cells, and into() on the same ImageView replaces that
     * view's earlier request.
     */
    override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {
        // The loading image serves as both placeholder and error image, so a failed load looks
        // like one still in progress.
        Glide.with(activity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
            )
            .load(item.url)
            .into(holder.getView<ImageView>(R.id.iv))
    }
}
