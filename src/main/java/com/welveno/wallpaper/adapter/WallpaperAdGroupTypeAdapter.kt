/*
 * Binds one row per picture group in a list that also carries ads, with the ad layout and
 * placement handed to BaseListAdAdapter through overridden getters. bindItem fills the title and
 * picture count, then builds the row's image strip. In enhanced mode the strip is a three-column
 * grid of the first three images; otherwise it is a horizontal row of all images. AppConfig3 flags
 * choose both the source of the count and the form of the strip. A tap on the row button or on any
 * image opens the group preview with the group's name and id.
 */
package com.welveno.wallpaper.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.videogallery.ui.adapter.BaseListAdViewHolder
import com.welveno.wallpaper.R
import com.welveno.wallpaper.db.BaseDbBean
import com.welveno.wallpaper.ui.adapter.BaseListAdAdapter
import com.welveno.wallpaper.util.CommonUtil
import com.welveno.wallpaper.decoration.GridDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.AppConfig3
import unnamed.DimenUtil

class WallpaperAdGroupTypeAdapter(private var activity: FragmentActivity) : BaseListAdAdapter<BaseDbBean>(activity) {
    /**分割效果*/
    private val dividerDecoration by lazy {
        VerticalDividerItemDecoration.Builder(activity)
            .size(DimenUtil.dp2px(10)).color(0).build()
    }

    override fun getAdContainerId(): Int {
        return R.id.fl_ad
    }

    override fun getAdLayoutId(): Int {
        return R.layout.item_common_ad_layout
    }

    /**
     * These values go to the base adapter's ad placement hooks: position 2, interval 2, and a
     * single column.
     */
    override fun getAdPosition(): Int {
        return 2
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_wallpaper_group_type_layout
    }

    override fun getAdInterval(): Int {
        return 2
    }

    override fun getColumnCount(): Int {
        return 1
    }
    /**
     * Each view is looked up as nullable and used only through safe calls, so a layout that lacks
     * one still binds the rest.
     */
    override fun bindItem(holder: BaseListAdViewHolder, item: BaseDbBean) {
        val textViewGroupCount = holder.getViewOrNull<TextView>(R.id.tv_group_count)
        val textViewGroupName = holder.getViewOrNull<TextView>(R.id.tv_group_name)
        val fragmentGroupRecycler = holder.getViewOrNull<RecyclerView>(R.id.fragment_group_recycler)
        val butGroup = holder.getViewOrNull<View>(R.id.but_group)
        butGroup?.setOnClickListener { _: View? ->
            CommonUtil.toGroupsImageViewPreviewActivity(activity, item.name, item.id)
        }

        if (textViewGroupName != null){
            // An empty or null name shows a fixed fallback title.
            textViewGroupName.text = if (!TextUtils.isEmpty(item.name)) item.name else "精美组图"
        }

        // Fall back to the number of group images when no picture count is given
        if (AppConfig3.isBlocked() || AppConfig3.isLimited()) {
            // With picNum 0 and seven group images the label shows 7; with picNum 0 and no group
            // images it shows 0.
            val count: Int? = if (item.picNum > 0) item.picNum else item.groupImage?.size ?: 0
            textViewGroupCount?.text = String.format("共%s张", count)
        } else {
            // Outside those modes picNum is shown as it is, even when it is 0.
            textViewGroupCount?.text = String.format("共%s张", item.picNum)
        }

        // With no groupImage, the strip's layout manager, adapter and decorations are left
        // unchanged.
        if (item.groupImage != null) {
            if (AppConfig3.isEnhanced()) {
                fragmentGroupRecycler?.setLayoutManager(GridLayoutManager(fragmentGroupRecycler.context, 3))
                val list = ArrayList<String>()
                var i = 0
                val length = item.groupImage!!.size
                // At most three URLs, one full row of the grid: 10 images give 3 cells.
                while (i < length && list.size < 3) {
                    list.add(item.groupImage!![i].url)
                    i++
                }
                // A new adapter is made per bind, so the strip never shows URLs from the group the
                // holder showed before.
                val adapter = WallpaperGroupHorizontalAdapter(list)
                fragmentGroupRecycler?.setAdapter(adapter)
                //分割
                // Holders are recycled, so the grid divider is added only to a list that has none yet.
                if (fragmentGroupRecycler?.itemDecorationCount == 0) fragmentGroupRecycler.addItemDecoration(
                    GridDividerItemDecoration(
                        3,
                        DimenUtil.dp2px(5),
                        DimenUtil.dp2px(5)
                    )
                )
                adapter.setOnItemClickListener { _, _, _ ->
                    CommonUtil.toGroupsImageViewPreviewActivity(activity, item.name, item.id)
                }

            } else {
                fragmentGroupRecycler?.setLayoutManager(LinearLayoutManager(fragmentGroupRecycler.context, LinearLayoutManager.HORIZONTAL, false))
                val list = ArrayList<String>()
                for (groupImage in item.groupImage!!) {
                    list.add(groupImage.url)
                }
                val adapter = WallpaperGroupHorizontalAdapter(list)
                fragmentGroupRecycler?.setAdapter(adapter)
                // Removing first keeps the shared divider on the list only once when the holder is
                // bound again.
                fragmentGroupRecycler?.removeItemDecoration(dividerDecoration)
                fragmentGroupRecycler?.addItemDecoration(dividerDecoration)
                adapter.setOnItemClickListener { _, _, _ ->
                    CommonUtil.toGroupsImageViewPreviewActivity(activity, item.name, item.id)
                }
            }
        }
    }
}
