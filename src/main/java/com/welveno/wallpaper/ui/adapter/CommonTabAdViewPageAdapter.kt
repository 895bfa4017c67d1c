package com.welveno.wallpaper.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.BaseWallpaperModel
import unnamed.onClick

/**
 * The pictures of one CommonTab page with a feed-ad row after every sixth picture (two rows of the
 * three-column grid). Ad rows have view type 1, pictures view type 2. The position given to the
 * click listener is the picture's index in [getItemList], not counting ad rows.
 */
class CommonTabAdViewPageAdapter(activity: FragmentActivity) :
    AdRowAdapter<BaseWallpaperModel>(activity) {

    private var onItemClick: ((BaseWallpaperModel, Int) -> Unit)? = null

    override val itemLayoutId: Int = R.layout.item_common_tab_viewpage_layout

    fun getItemList(): List<BaseWallpaperModel> = items

    /** Replaces any earlier listener. It gets the tapped picture and its index in the item list. */
    fun setOnItemClick(listener: (BaseWallpaperModel, Int) -> Unit) {
        onItemClick = listener
    }

    /** [list] replaces the pictures shown, or follows them when [isLoadMore] is true. */
    fun updateData(list: List<BaseWallpaperModel>, isLoadMore: Boolean) {
        setItems(list, isLoadMore)
    }

    override fun bindItem(view: View, item: BaseWallpaperModel, index: Int) {
        Glide.with(activity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
            )
            .load(item.url)
            .into(view.findViewById<ImageView>(R.id.iv))
        view.onClick {
            onItemClick?.invoke(item, index)
        }
    }
}
