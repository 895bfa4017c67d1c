/*
 * Shows a list of discover-tab items passed in the launching intent and routes a tap to the
 * browser that matches the tab type. start packs the bean as the "data" extra. initView reads it
 * back, sets the title and wires a three-column grid. It then submits the bean's items to the
 * adapter and toggles the empty view. Nothing is loaded or observed later, so the screen shows
 * exactly the list it was started with.
 */
package com.welveno.wallpaper.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityGuessLikeBinding
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabBean
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabType
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.ui.adapter.GuessLikeAdAdapter
import com.welveno.wallpaper.util.CommonUtil
import unnamed.NetworkHelper
import unnamed.onClick

/**
 * 猜你喜欢大列表
 */
class GuessLikeActivity :
    BaseActivity<BaseViewModel<*>, ActivityGuessLikeBinding>() {

    companion object {
        /**
         * The bean is read back under the same "data" key with getSerializableExtra and a cast, so
         * the value put here must come back as that Serializable type.
         */
        fun start(context: Context, data: FreewallpaperDiscoverTabBean) {
            context.startActivity(Intent(context, GuessLikeActivity::class.java).apply {
                putExtra("data", data)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guess_like
    }

    override fun initView(bundle: Bundle?) {
        // A missing or differently typed extra makes this non-null cast throw, so the screen
        // depends on being opened through start.
        val discoverBean: FreewallpaperDiscoverTabBean =
            intent.getSerializableExtra("data") as FreewallpaperDiscoverTabBean
        dataBinding.tvTitle.text = discoverBean.type.title.ifEmpty { "猜你喜欢" }

        dataBinding.ivBack.onClick {
            finish()
        }

        val adapter = GuessLikeAdAdapter(this)
        val layoutManager = GridLayoutManager(this, 3)
        // View type 1 takes all 3 spans and other types take 1. Three ordinary items share a row,
        // while a type-1 entry sits on a row alone.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 1) 3 else 1
            }
        }
        // Every array and list below is built from the whole adapter.data in order. Each is
        // index-aligned with the adapter, so tappedPosition picks out the tapped entry in the
        // target screen. Tab types without a branch ignore taps.
        adapter.setOnItemClick { _, tappedPosition ->
            val items = adapter.data
            when (discoverBean.type) {
                FreewallpaperDiscoverTabType.HOT_VIDEO -> {
                    // The three arrays are parallel: index i holds item i's video URL, cover URL
                    // and id as text. The "" seeds from Array are thrown away by mapIndexed, which
                    // uses only the index.
                    VideoBrowseActivity.start(
                        this,
                        Array(items.size) { "" }.mapIndexed { index, s -> items[index].videoUrl }
                            .toTypedArray(),
                        Array(items.size) { "" }.mapIndexed { index, s -> items[index].coverUrl }
                            .toTypedArray(),
                        Array(items.size) { "" }.mapIndexed { index, s -> items[index].id.toString() }
                            .toTypedArray(),
                        tappedPosition
                    )
                }

                FreewallpaperDiscoverTabType.HOT_AVATAR -> {
                    // Avatar and emoticon taps go to the same browser with parallel URL and id
                    // arrays. The two branches differ only in the 4 or 5 passed after the
                    // position.
                    HeadImageBrowseActivity.start(
                        this,
                        Array(items.size) { "" }.mapIndexed { index, s -> items[index].url }
                            .toTypedArray(),
                        Array(items.size) { "" }.mapIndexed { index, s -> items[index].id.toString() }
                            .toTypedArray(),
                        tappedPosition, 4, false
                    )
                }

                FreewallpaperDiscoverTabType.HOT_EMOTICON -> {
                    HeadImageBrowseActivity.start(
                        this,
                        Array(items.size) { "" }.mapIndexed { index, s -> items[index].url }
                            .toTypedArray(),
                        Array(items.size) { "" }.mapIndexed { index, s -> items[index].id.toString() }
                            .toTypedArray(),
                        tappedPosition,
                        5,
                        false
                    )
                }

                FreewallpaperDiscoverTabType.DAILY_SELECTED -> {
                   // Each item becomes a PreviewImageModel of its id, the constant 2 and its url,
                   // kept in adapter order so the preview opens on the tapped index.
                   CommonUtil.toImageViewPreviewActivity(
                        this,
                        ArrayList<PreviewImageModel>().apply {
                            items.forEach {
                                add(
                                    PreviewImageModel(
                                        it.id,
                                        2,
                                        it.url
                                    )
                                )
                            }
                        },
                        position = tappedPosition,
                        isAd = false
                    )
                }

                FreewallpaperDiscoverTabType.GUESS_LIKE -> {
                   // This is the same mapping as DAILY_SELECTED, so both tab types open an
                   // identical preview.
                   CommonUtil.toImageViewPreviewActivity(
                        this,
                        ArrayList<PreviewImageModel>().apply {
                            items.forEach {
                                add(
                                    PreviewImageModel(
                                        it.id,
                                        2,
                                        it.url
                                    )
                                )
                            }
                        },
                        position = tappedPosition,
                        isAd = false
                    )
                }

                else -> {}
            }
        }

        dataBinding.rcvList.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        adapter.submitData(discoverBean.data, discoverBean.type)

        // The check reads the bean's own list rather than the adapter, so it reflects what was
        // passed in at launch.
        if (discoverBean.data.isEmpty()) {
            updateEmptyState(true)
        } else {
            updateEmptyState(false)
        }

    }

    /**
     * This is left empty because all data arrives through the intent in initView.
     */
    override fun initDataObserver() {
    }

    /**
     * Swaps the list and the null-data container. The visibility guards only skip reassigning
     * views that are already in the wanted state. The icon and text are looked up inside
     * llNullData and may be absent, hence the nullable calls.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        val nullDataIcon = dataBinding.llNullData.findViewById<ImageView>(R.id.null_data_image)
        val nullDataTv = dataBinding.llNullData.findViewById<TextView>(R.id.tv_null_data)
        if (isEmpty) {
            if (dataBinding.llNullData.visibility != View.VISIBLE) {
                dataBinding.rcvList.visibility = View.GONE
                dataBinding.llNullData.visibility = View.VISIBLE
            }
            // Connectivity is rechecked on every empty call, even when the container was already
            // showing. The message and icon then tell an empty result apart from having no
            // network.
            if (NetworkHelper.isNetworkAvailable(this)) {
                nullDataTv?.text = this.getText(R.string.null_data_txt)
                nullDataIcon?.setImageResource(R.mipmap.ic_null_data)
            } else {
                nullDataTv?.text = this.getText(R.string.null_data_network)
                nullDataIcon?.setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (dataBinding.llNullData.visibility != View.GONE) {
                dataBinding.rcvList.visibility = View.VISIBLE
                dataBinding.llNullData.visibility = View.GONE
            }
        }
    }

}
