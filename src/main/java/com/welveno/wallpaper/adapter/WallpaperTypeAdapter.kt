/*
 * Binds wallpaper cards for a BaseQuickAdapter over a caller-supplied list, each card showing
 * either a single cover or a group overlay with a picture count. convert sets the cover height
 * from the square flag, device form and membership. It then takes the group path for type 3 items
 * that have images and the single-cover path otherwise. Both paths load images through loadCover
 * with one set of Glide options.
 */
package com.welveno.wallpaper.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.data.bean.CollectGroupBean
import com.welveno.wallpaper.R
import com.welveno.wallpaper.db.BaseDbBean
import java.util.ArrayList
import unnamed.AppConfig3
import unnamed.UserStatus
import unnamed.DimenUtil

/**
 * squareCover overrides every device and membership rule with a 120dp cover.
 */
class WallpaperTypeAdapter(list: ArrayList<BaseDbBean>,
                            private val squareCover: Boolean) : BaseQuickAdapter<BaseDbBean, BaseViewHolder>(R.layout.item_wallpaper_type_layout, list) {

    override fun convert(holder: BaseViewHolder, item: BaseDbBean) {
        val imageView = holder.getView<ImageView>(R.id.item_wallpaper_type)
        val groupOverlay = holder.getView<LinearLayoutCompat>(R.id.wallpaper_type_group)
        val tvCount = holder.getView<TextView>(R.id.wallpaper_type_group_count)

        val params = imageView.layoutParams as FrameLayout.LayoutParams
        // First match wins: square 120dp, tablet 210dp, member or trial 175dp, tall portrait
        // 164dp, else 250dp. Example: a non-member on a phone flagged isPortraitTall gets 164dp.
        params.height = when {
            squareCover -> DimenUtil.dp2px(120, imageView.context)
            AppConfig3.isTablet -> DimenUtil.dp2px(210, imageView.context)
            UserStatus.isMember() || UserStatus.isTrial() ->
                DimenUtil.dp2px(175, imageView.context)
            AppConfig3.isPortraitTall -> DimenUtil.dp2px(164, imageView.context)
            else -> DimenUtil.dp2px(250, imageView.context)
        }
        imageView.layoutParams = params
        // A type 3 item whose image array is null or empty is drawn as a single cover instead.
        if (item.type == 3 && item.groupImage?.isNotEmpty() == true) {
            // Checking before setting leaves a recycled holder alone when it already has the right
            // visibility.
            if (groupOverlay.visibility != View.VISIBLE) {
                groupOverlay.visibility = View.VISIBLE
            }
            bindGroupCover(imageView, tvCount, item.groupImage, item.picNum)
        } else {
            if (groupOverlay.visibility != View.GONE) {
                groupOverlay.visibility = View.GONE
            }
            // Type 1 shows coverUrl; all other types show url.
            val imageUrl = if (item.type == 1) item.coverUrl else item.url
            loadCover(imageView, imageUrl)
        }
    }

    /**
     * Disk caching of all data and the loading drawable as both placeholder and error image are
     * set as the request manager's default options before the URL is loaded.
     */
    private fun loadCover(imageView: ImageView, imageUrl: String?) {
        Glide.with(imageView)
                .applyDefaultRequestOptions(RequestOptions()
                        .fitCenter()
                        .transform(RoundedCorners(15))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding))
                .load(imageUrl)
                .into(imageView)
    }

    /**
     * Shows picNum when nonzero, otherwise the array length, so picNum 0 with 6 images prints 6.
     * An empty array prints 0 without loading an image, and a null array leaves the holder's views
     * as they were.
     */
    private fun bindGroupCover(
            imageView: ImageView, tvCount: TextView,
            groupImage: Array<CollectGroupBean>?, picNum: Int) {
        if (groupImage != null) {
            if (groupImage.isNotEmpty()) {
                loadCover(imageView, groupImage[0].url)
                if (picNum != 0) {
                    tvCount.text = picNum.toString()
                } else {
                    tvCount.text = groupImage.size.toString()
                }
            } else {
                tvCount.text = "0"
            }
        }
    }
}
