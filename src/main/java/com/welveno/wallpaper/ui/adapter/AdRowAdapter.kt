package com.welveno.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welveno.wallpaper.R
import unnamed.AdLoader

/**
 * Items in a three-column grid with a feed-ad row after every sixth item (two rows). Ad rows have
 * view type 1, items view type 2; callers' span lookups rely on these numbers. A subclass gives
 * the item layout and binds an item.
 */
abstract class AdRowAdapter<T>(protected val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_AD = 1
        const val TYPE_ITEM = 2
        const val AD_INTERVAL = 6
        const val AD_ROW = -1
    }

    /** The items, without the ad rows. */
    protected val items = ArrayList<T>()

    /** One entry per displayed row: the item's index in items, or AD_ROW. */
    private val rows = ArrayList<Int>()

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    protected abstract val itemLayoutId: Int

    /** Binds [item], at [index] in items, to its row view [view]. */
    protected abstract fun bindItem(view: View, item: T, index: Int)

    /** [list] replaces the items shown, or follows them when [append] is true. */
    @SuppressLint("NotifyDataSetChanged")
    protected fun setItems(list: List<T>, append: Boolean) {
        if (!append) {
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
        return Holder(inflater.inflate(itemLayoutId, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = rows[position]
        if (index != AD_ROW) {
            bindItem(holder.itemView, items[index], index)
        }
    }
}
