package com.welveno.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.BaseWallpaperModel
import unnamed.ScreenUtil
import unnamed.onClick

/**
 * A three-column grid of pictures. [type] is the content type of the pictures: for wallpapers (2)
 * a cell has the shape of the screen, for avatars and emoji it is square.
 */
class BeautiHeadWallpaperAdapter(private val activity: FragmentActivity, private val type: Int) :
    RecyclerView.Adapter<BeautiHeadWallpaperAdapter.ViewHolder>() {

    private companion object {
        const val COLUMNS = 3
    }

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private val items = ArrayList<BaseWallpaperModel>()

    private var onItemClickCallback: ((BaseWallpaperModel, Int) -> Unit)? = null

    fun getData(): List<BaseWallpaperModel> = items

    /** Replaces any earlier callback. It gets the tapped picture and its index in [getData]. */
    fun setOnItemClickCallback(callback: (BaseWallpaperModel, Int) -> Unit) {
        onItemClickCallback = callback
    }

    /** [list] replaces the pictures shown, or follows them when [isLoadMore] is true. */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<BaseWallpaperModel>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Lays [recyclerView] out as this adapter's three-column grid and shows this adapter in it. */
    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, COLUMNS)
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = LayoutInflater.from(activity).inflate(R.layout.item_hot_head, parent, false) as ImageView
        val width = ScreenUtil.getScreenWidth() / COLUMNS
        val params = imageView.layoutParams
        params.height = if (type == 2) width * ScreenUtil.getScreenHeight() / ScreenUtil.getScreenWidth() else width
        imageView.layoutParams = params
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(activity)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
            )
            .load(item.url)
            .into(holder.imageView)
        holder.imageView.onClick {
            onItemClickCallback?.invoke(item, position)
        }
    }
}
