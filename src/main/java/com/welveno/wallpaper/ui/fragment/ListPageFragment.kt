package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.base.data.net.BaseResponse
import com.welveno.wallpaper.R
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.WallpaperService
import unnamed.handleResult
import unnamed.map

/**
 * A page of one list of T: initView puts adapter into the binding's list view, as a grid of
 * spanCount columns unless createLayoutManager says otherwise. Subclasses give the layout, the list
 * view, the adapter and lazyLoadData.
 */
abstract class ListPageFragment<VM : BaseViewModel<*>, DB : ViewDataBinding, T>(
    private val spanCount: Int = 3
) : BaseLazyFragment<VM, DB>() {

    protected abstract val adapter: BaseQuickAdapter<T, *>

    /** The RecyclerView of the page's binding. */
    protected abstract fun listView(binding: DB): RecyclerView

    protected open fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireContext(), spanCount)

    override fun initView() {
        val list = listView(binding)
        list.layoutManager = createLayoutManager()
        list.adapter = adapter
    }

    override fun initDataObserver() {
    }

    /**
     * Sends call to the content server and shows records of the answer's data when the code is
     * "200"; any other answer or a failed call is toasted by handleResult.
     */
    protected fun <M> loadList(call: suspend WallpaperService.() -> BaseResponse<M>, records: (M) -> List<T>?) {
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().call()
            }.map { adapter.setList(records(it)) }.handleResult()
        }
    }
}

/** Puts type into the arguments under "TYPE_KEY", as the pages' newInstance(type) do. */
internal fun <F : Fragment> F.withType(type: Int): F = apply {
    arguments = Bundle().apply { putInt("TYPE_KEY", type) }
}

/** Cells of item_hot_head: the image at url. */
internal fun <T> hotHeadAdapter(url: (T) -> String?): BaseQuickAdapter<T, BaseViewHolder> =
    object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_hot_head) {
        override fun convert(holder: BaseViewHolder, item: T) {
            Glide.with(holder.itemView).load(url(item)).into(holder.getView<ImageView>(R.id.iv))
        }
    }

/** Cells of item_hot_class: the name over the image at url. */
internal fun <T> hotClassAdapter(name: (T) -> String?, url: (T) -> String?): BaseQuickAdapter<T, BaseViewHolder> =
    object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: T) {
            holder.setText(R.id.tv_name, name(item))
            Glide.with(holder.itemView).load(url(item)).into(holder.getView<ImageView>(R.id.iv))
        }
    }

/** Cells of item_base_wallpaper: the cover at cover (cached, with the loading image) and the name. */
internal fun <T> baseWallpaperAdapter(cover: (T) -> String?, name: (T) -> String?): BaseQuickAdapter<T, BaseViewHolder> =
    object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_base_wallpaper) {
        override fun convert(holder: BaseViewHolder, item: T) {
            val imageView = holder.getView<ImageView>(R.id.iv_video_cover)
            Glide.with(imageView)
                .applyDefaultRequestOptions(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ic_image_loding).error(R.mipmap.ic_image_loding)
                )
                .load(cover(item))
                .into(imageView)
            holder.setText(R.id.tv_name, name(item))
        }
    }
