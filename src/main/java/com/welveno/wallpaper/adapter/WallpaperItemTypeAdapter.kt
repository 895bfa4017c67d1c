/*
 * Binds wallpaper cards inside BaseListAdAdapter, which receives this class's row and ad layout
 * ids, ad container id and column and span numbers through the overrides. For each item, bindItem
 * fixes the cover height from the square flag, device form and membership. It then either shows a
 * group overlay with a count and the first group image, or hides the overlay and loads a single
 * cover. Both paths go through loadCover, so every image uses the same Glide options, placeholder
 * and error drawable.
 */
package com.welveno.wallpaper.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welveno.base.data.bean.CollectGroupBean
import com.welveno.videogallery.ui.adapter.BaseListAdViewHolder
import com.welveno.wallpaper.R
import com.welveno.wallpaper.db.BaseDbBean
import com.welveno.wallpaper.ui.adapter.BaseListAdAdapter
import unnamed.AppConfig3
import unnamed.UserStatus
import unnamed.DimenUtil

/**
 * squareCover forces the short 120dp cover height ahead of every other rule.
 */
class WallpaperItemTypeAdapter(activity: FragmentActivity, private val squareCover: Boolean) : BaseListAdAdapter<BaseDbBean>(activity) {
    override fun getItemLayoutId(): Int = R.layout.item_wallpaper_type_layout

    override fun getAdLayoutId(): Int = R.layout.item_common_ad_layout

    override fun getAdContainerId(): Int = R.id.fl_ad

    override fun getColumnCount(): Int = 2

    override fun getGridSpanSize(): Int = 2

    override fun getFullSpanSize(): Int = 3

    override fun bindItem(holder: BaseListAdViewHolder, item: BaseDbBean) {
        val imageView = holder.getViewOrNull<ImageView>(R.id.item_wallpaper_type)
        val groupOverlay = holder.getViewOrNull<LinearLayoutCompat>(R.id.wallpaper_type_group)
        val tvCount = holder.getViewOrNull<TextView>(R.id.wallpaper_type_group_count)

        // The height change only takes effect once the params are assigned back to the view below.
        val params = imageView?.layoutParams as FrameLayout.LayoutParams
        // The first matching branch wins: square 120dp, tablet 210dp, member or trial 175dp,
        // foldable 163dp, notched 175dp, otherwise 250dp. Example: a non-member on a notched phone
        // that is neither tablet nor foldable gets 175dp.
        params.height = when {
            squareCover -> DimenUtil.dp2px(120, imageView.context)
            AppConfig3.isTablet -> DimenUtil.dp2px(210, imageView.context)
            UserStatus.isMember() || UserStatus.isTrial() ->
                DimenUtil.dp2px(175, imageView.context)
            AppConfig3.isFoldable -> DimenUtil.dp2px(163, imageView.context)
            AppConfig3.isNotched -> DimenUtil.dp2px(175, imageView.context)
            else -> DimenUtil.dp2px(250, imageView.context)

        }
        imageView.layoutParams = params
        // Only type 3 with at least one group image is drawn as a group; a type 3 item with a null
        // or empty array falls through to the single-cover path.
        if (item.type == 3 && item.groupImage?.isNotEmpty() == true) {
            // Visibility is compared before writing, so a rebound holder already in the right
            // state is left as is.
            if (groupOverlay?.visibility != View.VISIBLE) {
                groupOverlay?.visibility = View.VISIBLE
            }
            if (tvCount != null) {
                bindGroupCover(imageView, tvCount, item.groupImage, item.picNum)
            }
        } else {
            if (groupOverlay?.visibility != View.GONE) {
                groupOverlay?.visibility = View.GONE
            }
            // Type 1 items show coverUrl; every other type shows url.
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
     * picNum wins when nonzero, otherwise the array size is shown, so picNum 0 with 4 images
     * displays 4. An empty array shows 0 and loads no image, and a null array changes nothing.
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
