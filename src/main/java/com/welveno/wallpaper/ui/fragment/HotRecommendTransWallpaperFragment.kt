package com.welveno.wallpaper.ui.fragment

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.ToastUtils
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBinding
import com.welveno.wallpaper.model.VideoNewestListModel
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RetrofitClient

/**
 * Page 1 of HotRecommendActivity: the newest live wallpapers (video/getNewList) as a two-column
 * grid of covers, on the same layout as the static page. A tap plays the whole list in
 * VideoBrowseActivity from the tapped video on.
 */
class HotRecommendTransWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentHotRecommendStaticWallpaperBinding>() {

    private val pageSize = 20

    private val adapter = object : BaseQuickAdapter<VideoNewestListModel.RecordsDTO, BaseViewHolder>(R.layout.item_base_wallpaper) {
        override fun convert(holder: BaseViewHolder, item: VideoNewestListModel.RecordsDTO) {
            val imageView = holder.getView<ImageView>(R.id.iv_video_cover)
            Glide.with(imageView)
                .applyDefaultRequestOptions(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ic_image_loding).error(R.mipmap.ic_image_loding)
                )
                .load(item.coverUrl)
                .into(imageView)
            holder.setText(R.id.tv_name, item.name)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_hot_recommend_static_wallpaper

    override fun initView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            // The three arrays run parallel over the list, so position picks the tapped video.
            val data = adapter.data
            VideoBrowseActivity.start(
                requireActivity() as AppCompatActivity,
                Array(data.size) { data[it].videoUrl },
                Array(data.size) { data[it].coverUrl },
                Array(data.size) { data[it].id.toString() },
                position
            )
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch(Dispatchers.IO) {
            runCatching {
                val params = HashMap<String, String>()
                params["pageNo"] = "1"
                params["pageSize"] = pageSize.toString()
                RetrofitClient.getApiService().getVideoNewestList(params)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    if (it.code == "200") {
                        adapter.setList(it.data.records)
                    } else if (!it.msg.isNullOrEmpty()) {
                        ToastUtils.showShort(it.msg)
                    } else {
                        ToastUtils.showShort("请求服务失败！${it.code}")
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("网络请求失败！")
                }
            }
        }
    }
}
