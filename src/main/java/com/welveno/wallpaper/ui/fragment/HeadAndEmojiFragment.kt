/*
 * Loads avatar or emoji pictures into a three-column grid, choosing the endpoint by the
 * CommonTabVPEnum that newInstance stores in the arguments. Either answer is reduced to the
 * records' urls, so the adapter holds plain strings and each cell loads one url with Glide.
 */
package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentHeadAndEmojiBinding
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map

/**
 * Tabs 1 and 2 of the head-emoji variant: the avatars (avatar/getList) for
 * [CommonTabVPEnum.TOUXIANG], the emoji (emots/getList) for [CommonTabVPEnum.BIAOQINGBAO].
 */
class HeadAndEmojiFragment : BaseLazyFragment<BaseViewModel<*>, FragmentHeadAndEmojiBinding>() {

    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_head) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(holder.itemView).load(item).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_head_and_emoji

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // Without arguments or a value under TYPE_KEY the page falls back to avatars; it reads the
        // same key that newInstance writes.
        val type = arguments?.getParcelable<CommonTabVPEnum>("TYPE_KEY") ?: CommonTabVPEnum.TOUXIANG
        launch {
            val api = RetrofitClient.getApiService()
            // Only BIAOQINGBAO loads emoji; every other value, TOUXIANG included, loads avatars.
            if (type == CommonTabVPEnum.BIAOQINGBAO) {
                // A successful answer replaces the whole grid with its urls in the order received.
                RetrofitClient.request { api.getMemeList(hashMapOf()) }
                    .map { model -> adapter.setList(model.records.map { it.url }) }.handleResult()
            } else {
                RetrofitClient.request { api.getAvatarList(hashMapOf()) }
                    .map { model -> adapter.setList(model.records.map { it.url }) }.handleResult()
            }
        }
    }

    companion object {
        fun newInstance(type: CommonTabVPEnum): HeadAndEmojiFragment {
            val fragment = HeadAndEmojiFragment()
            val bundle = Bundle()
            // Stored as a Parcelable, so it has to be read back with getParcelable under the same
            // key.
            bundle.putParcelable("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
