package com.welveno.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabType
import unnamed.AdLoader
import unnamed.onClick

/**
 * The records of one discover section in a three-column grid, with a feed-ad row after every
 * sixth record (two rows). Ad rows have view type 1, records view type 2. [data] holds only the
 * records; the position given to the click listener is the record's index in it.
 */
class GuessLikeAdAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_AD = 1
        const val TYPE_ITEM = 2
        const val AD_INTERVAL = 6
        const val AD_ROW = -1
    }

    private val records = ArrayList<FreewallpaperDiscoverTabRecord>()

    val data: List<FreewallpaperDiscoverTabRecord>
        get() = records

    /** One entry per displayed row: the record's index in records, or AD_ROW. */
    private val rows = ArrayList<Int>()

    private var type: FreewallpaperDiscoverTabType? = null

    private var onItemClick: ((FreewallpaperDiscoverTabRecord, Int) -> Unit)? = null

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Replaces any earlier listener. It gets the tapped record and its index in [data]. */
    fun setOnItemClick(listener: (FreewallpaperDiscoverTabRecord, Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * Shows [list] in place of the records held so far. Records of the hot-video section show
     * their cover, all others their picture.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitData(list: List<FreewallpaperDiscoverTabRecord>, type: FreewallpaperDiscoverTabType) {
        this.type = type
        records.clear()
        records.addAll(list)
        rows.clear()
        for (i in records.indices) {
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
        return Holder(inflater.inflate(R.layout.item_guess_like_wallpaper, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = rows[position]
        if (index == AD_ROW) {
            return
        }
        val record = records[index]
        val url = if (type == FreewallpaperDiscoverTabType.HOT_VIDEO) record.coverUrl else record.url
        Glide.with(activity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
            )
            .load(url)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv))
        holder.itemView.onClick {
            onItemClick?.invoke(record, index)
        }
    }
}
