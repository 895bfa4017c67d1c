/*
 * Shows video covers in a RecyclerView, with ad slots placed among them. addData rebuilds
 * displayItems from the accumulated items, and every count, view type and bind reads displayItems,
 * so RecyclerView positions include the ad slots. Each ad slot is an AdBean. Its isLoaded flag is
 * set by the ad callback in onBindViewHolder and cleared in onViewRecycled, so an ad is requested
 * only for a slot that has none. The activity must be a BaseActivity, since ads load through it.
 */
package com.welveno.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.welveno.base.base.BaseActivity
import com.welveno.wallpaper.R
import com.welveno.wallpaper.bean.VideoItemBean
import unnamed.OnItemClickListener
import unnamed.onClick

class WallpaperAdAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every VideoItemBean handed to addData, in arrival order; it holds nothing else, which the
     * cast in addData relies on.
     */
    private val items = ArrayList<Any>()
    /**
     * What the list shows: items with AdBean slots between them; RecyclerView positions index into
     * this list.
     */
    private val displayItems = ArrayList<Any>()

    /**
     * One ad slot; isLoaded stays true once the ad call reports back, so rebinding the slot
     * requests no second ad.
     */
    private inner class AdBean {
        var isLoaded = false
    }

    private var onItemClickListener: OnItemClickListener<VideoItemBean>? = null

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivContent: ImageView = itemView.findViewById(R.id.item_wallpaper_video)
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adContainer: FrameLayout = itemView.findViewById(R.id.item_wallpaper_ad)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<VideoItemBean>?) {
        onItemClickListener = listener
    }

    /**
     * Appends list, after emptying items when clearExisting is true. It then renumbers each video
     * by its index in items and rebuilds displayItems with fresh AdBeans, so every slot starts
     * unloaded.
     */
    fun addData(list: MutableList<VideoItemBean>, clearExisting: Boolean) {
        if (clearExisting) {
            items.clear()
        }
        items.addAll(list)

        displayItems.clear()
        var nextAdPosition = 2

        for (i in items.indices){
            val item = items[i] as VideoItemBean
            // An ad goes in when the shown list reaches nextAdPosition, and the next one five
            // places later, so slots sit at 2, 7 and 12 with four videos between them. No slot
            // follows the last video, so two videos show no ad.
            if (displayItems.size == nextAdPosition) {
                displayItems.add(AdBean())
                nextAdPosition = displayItems.size + 4
            }
            item.position = i
            displayItems.add(item)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = displayItems.size

    /**
     * 1 is the ad type and 2 the video type; onCreateViewHolder picks the layout from this.
     */
    override fun getItemViewType(position: Int): Int {
        return when (displayItems[position]) {
            is AdBean -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_ad_layout, parent, false)
            AdViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_video_layout, parent, false)
            ContentViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is ContentViewHolder) {
            when (val item = displayItems[i]) {
                is VideoItemBean -> {
                    Glide.with(holder.ivContent)
                        .applyDefaultRequestOptions(
                            RequestOptions()
                                .centerCrop()
                                .centerInside()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()
                                .error(R.mipmap.ic_image_loding)
                                .placeholder(R.mipmap.ic_image_loding)
                        )
                        .load(item.coverUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.ivContent)

                    holder.itemView.onClick {
                        // Passes the video's index in items, not its shown position, which also
                        // counts ad slots.
                        onItemClickListener?.onItemClick(holder.itemView,item,item.position)
                    }
                }
                else -> {
                    holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                    holder.itemView.setOnClickListener(null)
                }
            }
        } else if (holder is AdViewHolder) {
            if (holder.adContainer.visibility == View.VISIBLE) {
                val adItem = displayItems[i] as AdBean
                if (!adItem.isLoaded) {
                    // Clears the views of an earlier ad before requesting a new one into the same
                    // container.
                    holder.adContainer.removeAllViews()
                    (activity as BaseActivity<*, *>).adStartSQFeed(holder.adContainer, "WallpaperAdAdapter", { _, _, _ ->
                        adItem.isLoaded = true
                    })
                }
            }
        }
    }

    /**
     * A holder that leaves for the pool takes its slot's ad with it, so that slot is no longer
     * loaded and requests an ad again when it is next bound.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // getOrNull yields null when the holder has no position (-1), and the flag is then left
        // alone.
        val item = displayItems.getOrNull(holder.bindingAdapterPosition)
        if (holder is AdViewHolder && item is AdBean) {
            item.isLoaded = false
        }
    }
}
