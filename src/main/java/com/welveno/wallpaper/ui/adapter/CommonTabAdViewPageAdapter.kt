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
import com.welveno.wallpaper.model.BaseWallpaperModel
import unnamed.AdLoader
import unnamed.onClick

/**
 * The pictures of one CommonTab page with a feed-ad row after every sixth picture (two rows of the
 * three-column grid). Ad rows have view type 1, pictures view type 2. The position given to the
 * click listener is the picture's index in [getItemList], not counting ad rows.
 */
class CommonTabAdViewPageAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_AD = 1
        const val TYPE_ITEM = 2
        const val AD_INTERVAL = 6
        const val AD_ROW = -1
    }

    private val items = ArrayList<BaseWallpaperModel>()

    /** One entry per displayed row: the picture's index in items, or AD_ROW. */
    private val rows = ArrayList<Int>()

    private var onItemClick: ((BaseWallpaperModel, Int) -> Unit)? = null

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun getItemList(): List<BaseWallpaperModel> = items

    /** Replaces any earlier listener. It gets the tapped picture and its index in the item list. */
    fun setOnItemClick(listener: (BaseWallpaperModel, Int) -> Unit) {
        onItemClick = listener
    }

    /** [list] replaces the pictures shown, or follows them when [isLoadMore] is true. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<BaseWallpaperModel>, isLoadMore: Boolean) {
        if (!isLoadMore) {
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
        return Holder(inflater.inflate(R.layout.item_common_tab_viewpage_layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = rows[position]
        if (index == AD_ROW) {
            return
        }
        val item = items[index]
        Glide.with(activity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
            )
            .load(item.url)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv))
        holder.itemView.onClick {
            onItemClick?.invoke(item, index)
        }
    }
}
