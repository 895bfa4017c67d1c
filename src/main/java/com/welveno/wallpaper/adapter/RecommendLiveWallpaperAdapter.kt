package com.welveno.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.RecommendWallpaperModel
import com.welveno.wallpaper.ui.adapter.AdRowAdapter
import unnamed.OnItemClickListener
import unnamed.onClick

/**
 * The recommended wallpapers of the home page, three to a row, with a feed-ad row after every
 * sixth wallpaper (two rows). Ad rows have view type 1, wallpapers view type 2. [data] holds only
 * the wallpapers. A tap on a cover reaches the listener with the cover view, the wallpaper and its
 * index in [data].
 */
class RecommendLiveWallpaperAdapter(activity: FragmentActivity) :
    AdRowAdapter<RecommendWallpaperModel>(activity) {

    val data: List<RecommendWallpaperModel>
        get() = items

    private var onItemClickListener: OnItemClickListener<RecommendWallpaperModel>? = null

    override val itemLayoutId: Int = R.layout.item_recommend_wallpaper

    /** Replaces any earlier listener. */
    fun setOnItemClickListener(listener: OnItemClickListener<RecommendWallpaperModel>) {
        onItemClickListener = listener
    }

    /** [list] replaces the wallpapers shown, or follows them when [loadMore] is true. */
    fun addData(list: List<RecommendWallpaperModel>, loadMore: Boolean) {
        setItems(list, loadMore)
    }

    override fun bindItem(view: View, item: RecommendWallpaperModel, index: Int) {
        val cover = view.findViewById<ImageView>(R.id.iv_video_cover)
        Glide.with(activity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .transform(RoundedCorners(25))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
            )
            .load(item.url)
            .into(cover)
        view.findViewById<TextView>(R.id.tvLikeCount).text = item.countLike.toString()
        cover.onClick {
            onItemClickListener?.onItemClick(it, item, index)
        }
    }
}
