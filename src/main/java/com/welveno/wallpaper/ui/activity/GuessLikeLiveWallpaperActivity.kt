/*
 * Shows a three-column grid of guess-like entries that the view model loads and pushes through
 * itemsLiveData into the adapter. Type-2 entries span a full row. Tapping a type-1 entry gathers
 * the video items of every entry that is not type 2 and maps their covers into preview models. It
 * then opens the image preview at the tapped entry's index within that filtered list.
 */
package com.welveno.wallpaper.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.welveno.base.base.BaseActivity
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.GuessLikeMultilItemAdapter
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.databinding.ActivityGuessLikeLiveWallpaperBinding
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.util.CommonUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import unnamed.Logger
import unnamed.onClick

class GuessLikeLiveWallpaperActivity :
    BaseActivity<GuessLikeLiveWallpaperViewModel, ActivityGuessLikeLiveWallpaperBinding>() {

    /**
     * This is also the adapter set on rcvList. It is only assigned inside initView, so the
     * observer and click code reach it through nullable calls.
     */
    private var adapter: GuessLikeMultilItemAdapter? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    GuessLikeLiveWallpaperActivity::class.java
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guess_like_live_wallpaper
    }

    override fun initDataObserver() {
        // Each emission replaces the adapter's whole list.
        viewModel.itemsLiveData.observe(this) { items ->
            adapter?.setList(items)
        }
    }

    override fun initView(bundle: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        dataBinding.llTop.apply {
            findViewById<View>(R.id.iv_back).onClick {
                onBackPressed()
            }
            findViewById<TextView>(R.id.tv_title).text = "猜你喜欢"
        }

        dataBinding.rcvList.apply {
            val gridLayoutManager = GridLayoutManager(this@GuessLikeLiveWallpaperActivity, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Returns 1 while no adapter is attached. Once one is, type 2 fills all 3
                    // spans.
                    if (adapter != null && adapter?.getItemViewType(position) == 2) {
                        return 3
                    }
                    return 1
                }
            }
            layoutManager = gridLayoutManager
            // The apply block stores the new adapter in the activity field as it is created, so
            // the list and the field hold the same instance.
            adapter = GuessLikeMultilItemAdapter().apply {
                this@GuessLikeLiveWallpaperActivity.adapter = this
            }
        }
        viewModel.loadGuessLike()

       // Only type-1 entries react to a tap. An out-of-range position yields null, and the tap is
       // ignored.
       adapter?.setOnItemClickListener { _, _, position ->
            this.adapter?.data?.getOrNull(position)?.let { data ->
                if (data.itemType == 1) {
                    val clickId = data.videoItemBean.id
                    // Type-2 entries are dropped so that positions match the preview list. For
                    // example, with entries [A, type 2, B, C], a tap at adapter position 2 (B)
                    // becomes index 1 in [A, B, C].
                    val originList =
                        this.adapter?.data?.filter { it.itemType != 2 }
                    val videoItems = ArrayList<VideoItemBean>()
                    originList?.forEachIndexed { _, item ->
                        videoItems.add(item.videoItemBean)
                    }
                    val newList = ArrayList<PreviewImageModel>()
                    // This stays 0 if no id matches. On duplicate ids the last match wins, because
                    // later matches overwrite it.
                    var newPosition = 0
                    videoItems.forEachIndexed { index, item ->
                        if (item.id == clickId) {
                            newPosition = index
                        }
                        newList.add(
                            PreviewImageModel(
                                item.id,
                                2,
                                item.coverUrl
                            )
                        )
                    }
                    // The tapped entry is itself kept in videoItems, so the list is not empty here
                    // and the index lookup stays in range.
                    Logger.log(
                        "zl",
                        "newPosition = " + newPosition + "  id = " + videoItems[newPosition].id + "  coverUrl = " + videoItems[
                            newPosition
                        ].coverUrl
                    )
                    Logger.log("zl", "preList = " + Gson().toJson(newList))
                    CommonUtil.toImageViewPreviewActivity(
                        this,
                        newList,
                        position = newPosition,
                        isAd = false
                    )
                }
            }
        }
    }

}
