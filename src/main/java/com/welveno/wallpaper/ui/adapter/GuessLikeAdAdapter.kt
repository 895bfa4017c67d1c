package com.welveno.wallpaper.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabType
import unnamed.onClick

/**
 * The records of one discover section in a three-column grid, with a feed-ad row after every
 * sixth record (two rows). Ad rows have view type 1, records view type 2. [data] holds only the
 * records; the position given to the click listener is the record's index in it.
 */
class GuessLikeAdAdapter(activity: FragmentActivity) :
    AdRowAdapter<FreewallpaperDiscoverTabRecord>(activity) {

    val data: List<FreewallpaperDiscoverTabRecord>
        get() = items

    private var type: FreewallpaperDiscoverTabType? = null

    private var onItemClick: ((FreewallpaperDiscoverTabRecord, Int) -> Unit)? = null

    override val itemLayoutId: Int = R.layout.item_guess_like_wallpaper

    /** Replaces any earlier listener. It gets the tapped record and its index in [data]. */
    fun setOnItemClick(listener: (FreewallpaperDiscoverTabRecord, Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * Shows [list] in place of the records held so far. Records of the hot-video section show
     * their cover, all others their picture.
     */
    fun submitData(list: List<FreewallpaperDiscoverTabRecord>, type: FreewallpaperDiscoverTabType) {
        this.type = type
        setItems(list, false)
    }

    override fun bindItem(view: View, item: FreewallpaperDiscoverTabRecord, index: Int) {
        val url = if (type == FreewallpaperDiscoverTabType.HOT_VIDEO) item.coverUrl else item.url
        Glide.with(activity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
            )
            .load(url)
            .into(view.findViewById<ImageView>(R.id.iv))
        view.onClick {
            onItemClick?.invoke(item, index)
        }
    }
}
