/*
 * Lists picture groups, each row with a title, a count label and a nested three-column grid of
 * that group's image URLs. convert builds a fresh WallpaperGroupItemAdapter for each bound row.
 * The grid cells, and in enhanced mode the row's more label, open the group preview for the
 * group's name and groupId through the outer activity.
 */
package com.welveno.wallpaper.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.BaseWallpaperGroupModel
import com.welveno.wallpaper.util.CommonUtil
import unnamed.AppConfig3

class WallpaperGroupAdapter(list: MutableList<BaseWallpaperGroupModel>, val activity: Activity) : BaseQuickAdapter<BaseWallpaperGroupModel, BaseViewHolder>(R.layout.base_wallpaper_group_item_layout, list) {
    private var dataList: List<BaseWallpaperGroupModel> = list

    override fun convert(holder: BaseViewHolder, item: BaseWallpaperGroupModel) {
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.ryGroupItem)
        //设置展示所有数量的控件
        val tvWallpaperGroupItemNumber = holder.itemView.findViewById<TextView>(R.id.tvWallpaperGroupItemNumber)
        //设置组图title的控件
        val tvWallpaperGroupItemTitle = holder.itemView.findViewById<TextView>(R.id.tvWallpaperGroupItemTitle)
        // The layout manager and nested adapter are replaced on every bind, so a recycled row
        // shows only this group's images.
        recyclerView.setLayoutManager(GridLayoutManager(context, 3))
        val wallpaperGroupItemAdapter = WallpaperGroupItemAdapter(item.url, item.name, item.groupId)
        recyclerView.setAdapter(wallpaperGroupItemAdapter)
        tvWallpaperGroupItemTitle.text = item.name
        // The label is whatever isGroup() returns, wrapped in full-width parentheses.
        @SuppressLint("SetTextI18n") val countText = "（" + item.isGroup() + "）"
        tvWallpaperGroupItemNumber.text = countText

        // Only enhanced mode wires the more label; otherwise no listener is set on it here.
        if(AppConfig3.isEnhanced()){
            holder.itemView.findViewById<TextView>(R.id.tv_wallpaper_group_item_more)
                .setOnClickListener {
                    CommonUtil.toGroupsImageViewPreviewActivity(activity,item.name,item.groupId)
                }
        }
    }

    /**
     * The class is inner so each cell can reach the outer adapter's activity; groupName and
     * groupId travel with it only for opening the preview.
     */
    inner class WallpaperGroupItemAdapter(list: List<String>, private var groupName: String, private var groupId: String) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_wallpaper_group_item_item_layout, list.toMutableList()) {
        private var imageUrlList: List<String> = list
        override fun convert(holder: BaseViewHolder, item: String) {
            getItemPosition(item)
            val imageView = holder.itemView.findViewById<ImageView>(R.id.ivWallpaperItem)
            val tvWallpaperItemMore = holder.itemView.findViewById<TextView>(R.id.tvWallpaperItemMore)
            val clWallpaperGroupItemMore = holder.itemView.findViewById<ConstraintLayout>(R.id.clWallpaperGroupItemMore)
            // The whole cell opens the preview for the group, not for the tapped image.
            clWallpaperGroupItemMore.setOnClickListener { _: View? -> CommonUtil.toGroupsImageViewPreviewActivity(activity, groupName, groupId) }
            tvWallpaperItemMore.visibility = View.GONE
            // An empty URL skips loading and leaves the ImageView as it was.
            if (item.isNotEmpty()) {
                // Images load with rounded corners of radius 10, and the loading picture shows
                // while a load is pending and on error.
                Glide.with(imageView)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .transform(RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding))
                    .load(item)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }

    }
}
