/*
 * Binds each wallpaper group row: a title, a picture count and a nested list of the group's image
 * URLs. The nested list is either a three-column grid of at most three images or a horizontal
 * strip of all images, chosen by AppConfig3.isGridLayout. The row button and every nested image
 * open the same group preview through CommonUtil with the item's name and id. One horizontal
 * divider instance is built lazily per adapter and shared by all rows, so it can be removed and
 * re-added by identity when a holder is rebound.
 */
package com.welveno.wallpaper.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.wallpaper.R
import com.welveno.wallpaper.db.BaseDbBean
import com.welveno.wallpaper.util.CommonUtil
import com.welveno.wallpaper.decoration.GridDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.util.ArrayList
import unnamed.AppConfig3
import unnamed.UserStatus
import unnamed.DimenUtil

/**
 * Rows use item_wallpaper_group_type_layout and the list starts null, so items must be supplied later.
 */
class WallpaperGroupTypeAdapter protected constructor(activity: Activity) : BaseQuickAdapter<BaseDbBean, BaseViewHolder>(R.layout.item_wallpaper_group_type_layout, null) {
    /**
     * Built on the first horizontal bind, 12dp wide in the divider_flexible color; the same object
     * is reused so removeItemDecoration below can find it.
     */
    private val dividerLazy = lazy { VerticalDividerItemDecoration.Builder(activity).color(activity.resources.getColor(R.color.divider_flexible)).size(DimenUtil.dp2px(12)).build() }
    private val dividerDecoration: VerticalDividerItemDecoration
        get() = dividerLazy.value
    var activity: Activity = activity
        private set

    protected override fun convert(holder: BaseViewHolder, item: BaseDbBean) {
        val mTvCount = holder.getView<TextView>(R.id.tv_group_count)
        val mTvTitle = holder.getView<TextView>(R.id.tv_group_name)
        val mRecycler = holder.getView<RecyclerView>(R.id.fragment_group_recycler)
        val goGroup = holder.getView<View>(R.id.but_group)
        // The listener is replaced on every bind, so a recycled row always opens the group it
        // currently shows.
        goGroup.setOnClickListener { CommonUtil.toGroupsImageViewPreviewActivity(activity, item.name, item.id) }
        // An empty or null name falls back to a fixed title.
        mTvTitle.text = if (!TextUtils.isEmpty(item.name)) item.name else "精美组图"
        var count: Int? = 0
        // Members see picNum when it is positive and otherwise the number of group images; other
        // users always see picNum. Example: picNum 0 with 5 images gives 5 for a member and 0 for
        // anyone else.
        count = if (UserStatus.isMember()) {
            if (item.picNum > 0) {
                item.picNum
            } else {
                item.groupImage?.size ?: 0
            }

        } else {
            item.picNum
        }
        val str = String.format("共%s张", count)
        mTvCount.text = str
        if (item.groupImage != null) {
            if (AppConfig3.isGridLayout) {
                // A new layout manager and adapter are set on each bind, so a recycled row does
                // not keep the previous group's images.
                mRecycler.setLayoutManager(GridLayoutManager(mRecycler.context, 3))
                val url = ArrayList<String>()
                // Only the first three URLs are kept and later indices are skipped, so a group of
                // 7 images shows 3 cells.
                for (i in item.groupImage!!.indices) {
                    if (url.size >= 3) {
                        continue
                    }
                    url.add(item.groupImage!![i].url)
                }
                val mAdapter = WallpaperGroupHorizontalAdapter(url)
                mRecycler.setAdapter(mAdapter)
                // Holders are recycled, so the grid divider is added only to a list that has none yet.
                if (mRecycler.itemDecorationCount == 0) mRecycler.addItemDecoration(GridDividerItemDecoration(3, DimenUtil.dp2px(5), DimenUtil.dp2px(5)))
                // Tapping any nested cell opens the whole group, not that single image.
                mAdapter.setOnItemClickListener { _, _, _ -> CommonUtil.toGroupsImageViewPreviewActivity(activity, item.name, item.id) }
            } else {
                mRecycler.setLayoutManager(LinearLayoutManager(mRecycler.context, LinearLayoutManager.HORIZONTAL, false))
                val url = ArrayList<String>()
                for (i in item.groupImage!!.indices) {
                    url.add(item.groupImage!![i].url)
                }
                val mAdapter = WallpaperGroupHorizontalAdapter(url)
                mRecycler.setAdapter(mAdapter)
                // Removing first means a recycled holder that already carries this divider ends
                // with exactly one copy instead of accumulating spacing.
                mRecycler.removeItemDecoration(dividerDecoration)
                mRecycler.addItemDecoration(dividerDecoration)
                mAdapter.setOnItemClickListener { _, _, _ -> CommonUtil.toGroupsImageViewPreviewActivity(activity, item.name, item.id) }
            }
        }
    }
}
