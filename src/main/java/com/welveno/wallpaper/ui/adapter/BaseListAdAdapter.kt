package com.welveno.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.videogallery.ui.adapter.BaseListAdViewHolder
import unnamed.AdLoader
import unnamed.onClick

/**
 * A grid of items with feed-ad rows between them. A subclass gives the item and ad layouts, the
 * view of the ad layout that the ad is loaded into, and how an item is bound.
 *
 * Ad rows: the first one at display index [getAdPosition] (-1, the default, means none), then one
 * after every [getAdInterval] items (0, the default, means only the first). An ad row is only
 * placed in front of an item, so the list never ends with one. Example with position 2 and
 * interval 2: i0 i1 AD i2 i3 AD i4 i5.
 *
 * Item rows have view type 1 and ad rows view type 2. [data] holds only the items; the position
 * given to the click listener is the item's index in it, whatever ad rows come before it.
 */
abstract class BaseListAdAdapter<T>(private val activity: FragmentActivity) :
    RecyclerView.Adapter<BaseListAdViewHolder>() {

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_AD = 2
        private const val AD_ROW = -1
    }

    /** The items, without the ad rows. */
    val data: MutableList<T> = ArrayList()

    /** One entry per displayed row: the item's index in [data], or [AD_ROW]. */
    private val rows = ArrayList<Int>()

    private var onItemClick: ((T, Int) -> Unit)? = null

    private class Holder(view: View) : BaseListAdViewHolder(view)

    abstract fun getItemLayoutId(): Int

    abstract fun getAdLayoutId(): Int

    /** The ViewGroup of the ad layout that the feed ad is loaded into (it may be the root). */
    abstract fun getAdContainerId(): Int

    abstract fun bindItem(holder: BaseListAdViewHolder, item: T)

    /** Items per row in [bindRecycler]'s grid. */
    open fun getColumnCount(): Int = 1

    /** Spans one item takes in [bindRecycler]'s grid. */
    open fun getGridSpanSize(): Int = 1

    /** Spans an ad row takes in [bindRecycler]'s grid; by default the whole row. */
    open fun getFullSpanSize(): Int = getColumnCount() * getGridSpanSize()

    /** Display index of the first ad row; -1 for no ad rows. */
    open fun getAdPosition(): Int = -1

    /** Items between two ad rows after the first; 0 for no further ad rows. */
    open fun getAdInterval(): Int = 0

    /** Ad rows that [bindRecycler] creates, and so starts loading, before they are shown. */
    open fun getPreloadCount(): Int = 0

    /**
     * Shows [list]: in place of the items held so far, or after them when [addList] is true. The
     * ad rows are placed anew over all items; ads already loaded stay with their row views.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<T>, addList: Boolean = false) {
        if (!addList) {
            data.clear()
        }
        data.addAll(list)
        rows.clear()
        var nextAd = getAdPosition()
        for (i in data.indices) {
            if (rows.size == nextAd) {
                rows.add(AD_ROW)
                nextAd = if (getAdInterval() > 0) rows.size + getAdInterval() else -1
            }
            rows.add(i)
        }
        notifyDataSetChanged()
    }

    /** Replaces any earlier listener. It gets the tapped item and its index in [data]. */
    fun setOnItemClick(listener: (T, Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * Lays [recyclerView] out as this adapter's grid and shows this adapter in it. The grid has
     * [getColumnCount] items of [getGridSpanSize] spans to a row, and ad rows of
     * [getFullSpanSize] spans.
     */
    fun bindRecycler(recyclerView: RecyclerView) {
        val spanCount = maxOf(getColumnCount() * getGridSpanSize(), getFullSpanSize())
        val manager = GridLayoutManager(recyclerView.context, spanCount)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (getItemViewType(position) == TYPE_AD) getFullSpanSize() else getGridSpanSize()
            }
        }
        recyclerView.layoutManager = manager
        recyclerView.adapter = this
        // Made after the adapter is set, which empties the pool. They wait there for the first ad
        // rows, their ads already loading.
        if (getAdPosition() >= 0) {
            repeat(getPreloadCount()) {
                recyclerView.recycledViewPool.putRecycledView(createViewHolder(recyclerView, TYPE_AD))
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        return if (rows[position] == AD_ROW) TYPE_AD else TYPE_ITEM
    }

    /** An ad row view loads its ad once, when it is made, and keeps it when it is reused. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdViewHolder {
        val layoutId = if (viewType == TYPE_AD) getAdLayoutId() else getItemLayoutId()
        val holder = Holder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        if (viewType == TYPE_AD) {
            AdLoader.loadFeed(activity, holder.itemView.findViewById(getAdContainerId()), {}, { _, _, _ -> }, {})
        }
        return holder
    }

    /**
     * The click listener is set before [bindItem], so a subclass that sets its own listener on the
     * item view replaces it.
     */
    override fun onBindViewHolder(holder: BaseListAdViewHolder, position: Int) {
        val index = rows[position]
        if (index == AD_ROW) {
            return
        }
        val item = data[index]
        holder.itemView.onClick {
            onItemClick?.invoke(item, index)
        }
        bindItem(holder, item)
    }
}
