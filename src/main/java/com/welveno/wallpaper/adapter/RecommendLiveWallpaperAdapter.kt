package com.welveno.wallpaper.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.RecommendWallpaperModel
import unnamed.AdLoader
import unnamed.OnItemClickListener
import unnamed.onClick

/**
 * The recommended wallpapers of the home page, three to a row, with a feed-ad row after every
 * sixth wallpaper (two rows). Ad rows have view type 1, wallpapers view type 2. [data] holds only
 * the wallpapers. A tap on a cover reaches the listener with the cover view, the wallpaper and its
 * index in [data].
 */
class RecommendLiveWallpaperAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_AD = 1
        const val TYPE_ITEM = 2
        const val AD_INTERVAL = 6
        const val AD_ROW = -1
    }

    private val items = ArrayList<RecommendWallpaperModel>()

    val data: List<RecommendWallpaperModel>
        get() = items

    /** One entry per displayed row: the wallpaper's index in items, or AD_ROW. */
    private val rows = ArrayList<Int>()

    private var onItemClickListener: OnItemClickListener<RecommendWallpaperModel>? = null

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Replaces any earlier listener. */
    fun setOnItemClickListener(listener: OnItemClickListener<RecommendWallpaperModel>) {
        onItemClickListener = listener
    }

    /** [list] replaces the wallpapers shown, or follows them when [loadMore] is true. */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<RecommendWallpaperModel>, loadMore: Boolean) {
        if (!loadMore) {
            items.clear()
        }
        items.addAll(list)
        rows.clear()
        for (i in items.indices) {
            rows.add(i)
            if ((i + 1) % AD_INTERVAL == 0) {
                rows.add(AD_ROW)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        return if (rows[position] == AD_ROW) TYPE_AD else TYPE_ITEM
    }

    /** An ad row view loads its ad once, when it is made. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_AD) {
            val view = inflater.inflate(R.layout.item_common_ad_layout, parent, false)
            AdLoader.loadFeed(activity, view.findViewById(R.id.fl_ad), {}, { _, _, _ -> }, {})
            return Holder(view)
        }
        return Holder(inflater.inflate(R.layout.item_recommend_wallpaper, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = rows[position]
        if (index == AD_ROW) {
            return
        }
        val item = items[index]
        val cover = holder.itemView.findViewById<ImageView>(R.id.iv_video_cover)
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
        holder.itemView.findViewById<TextView>(R.id.tvLikeCount).text = item.countLike.toString()
        cover.onClick {
            onItemClickListener?.onItemClick(it, item, index)
        }
    }
}
