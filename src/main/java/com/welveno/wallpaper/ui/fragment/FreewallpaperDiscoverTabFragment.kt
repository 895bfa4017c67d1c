/*
 * Builds the discover list by fetching every FreewallpaperDiscoverTabType in turn inside one
 * coroutine and keeping each successful answer as a FreewallpaperDiscoverTabBean. The adapter
 * receives all rows at once after the last request. A tap hands the whole bean to
 * GuessLikeActivity, and scrollToGuess finds its row by type.
 */
package com.welveno.wallpaper.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentFreewallpaperDiscoverTabBinding
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabBean
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabType
import com.welveno.wallpaper.ui.activity.GuessLikeActivity
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tab 2 of the free-wallpaper variant: one row per discover section, in the order of
 * [FreewallpaperDiscoverTabType], with its title and first picture; a row opens the section's full
 * list.
 */
class FreewallpaperDiscoverTabFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFreewallpaperDiscoverTabBinding>() {

    private val adapter = object : BaseQuickAdapter<FreewallpaperDiscoverTabBean, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: FreewallpaperDiscoverTabBean) {
            holder.setText(R.id.tv_name, item.type.title)
            // A video shows its cover; a picture is its own url.
            val first = item.data.firstOrNull()
            // When data is empty, first and therefore image are null, so Glide gets no source for
            // that row.
            val image = if (first?.videoUrl.isNullOrEmpty()) first?.url else first?.coverUrl
            Glide.with(holder.itemView).load(image).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_freewallpaper_discover_tab

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            GuessLikeActivity.start(requireContext(), adapter.data[position])
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch {
            val api = RetrofitClient.getApiService()
            val sections = ArrayList<FreewallpaperDiscoverTabBean>()
            // Requests run one after another in the enum's declared order, so rows keep that order
            // and the total wait is the sum of all calls.
            for (type in FreewallpaperDiscoverTabType.values()) {
                val params = HashMap<String, String>()
                // The when is the lambda's result and covers every enum value with no else, so a
                // new section type will not compile until it gets an endpoint here.
                RetrofitClient.request {
                    when (type) {
                        FreewallpaperDiscoverTabType.HOT_VIDEO -> api.getVideoDiscoverList(params)
                        FreewallpaperDiscoverTabType.HOT_AVATAR -> api.getHotAvatarList(params)
                        FreewallpaperDiscoverTabType.HOT_EMOTICON -> api.getHotEmotsList(params)
                        FreewallpaperDiscoverTabType.DAILY_SELECTED -> api.getWallpaperNewList(params)
                        FreewallpaperDiscoverTabType.GUESS_LIKE -> api.getGuessYouLikeWallpapers(params)
                    }
                }.map { sections.add(FreewallpaperDiscoverTabBean(type, it.records)) }.handleResult()
            }
            // Runs once after every request has returned, so the list stays empty until the last
            // section answers; a failed section is simply left out.
            adapter.setList(sections)
        }
    }

    /**
     * Scrolls to the guess-you-like section; does nothing while the sections are not loaded.
     */
    fun scrollToGuess() {
        // Searches by type rather than ordinal because a failed section is missing from the data;
        // indexOfFirst gives -1 before loading or when that section failed.
        val position = adapter.data.indexOfFirst { it.type == FreewallpaperDiscoverTabType.GUESS_LIKE }
        if (position >= 0) {
            binding.recyclerView.smoothScrollToPosition(position)
        }
    }

    companion object {
        fun newInstance(): FreewallpaperDiscoverTabFragment {
            return FreewallpaperDiscoverTabFragment()
        }
    }
}
