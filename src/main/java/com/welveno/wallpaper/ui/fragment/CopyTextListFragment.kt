/*
 * Swaps ListPageFragment's grid for a vertical LinearLayoutManager and binds each record's name
 * into the platform's simple_list_item_1 row. Subclasses supply only the layout and the
 * RecyclerView, so every style shares this loading and binding.
 */
package com.welveno.wallpaper.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.model.Records

/**
 * The copy-text page of TextWallpaperActivity: the first 20 copywriting texts
 * (copywriting/getCopywritingList), one per row. Each style gives its layout and list view.
 */
abstract class CopyTextListFragment<DB : ViewDataBinding> : ListPageFragment<BaseViewModel<*>, DB, Records>() {

    private val pageSize = 20

    override val adapter = object : BaseQuickAdapter<Records, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: Records) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /**
     * Page 1 is fixed, so this page shows at most the first 20 records; both values are sent as
     * strings.
     */
    override fun lazyLoadData() {
        val params = HashMap<String, String>()
        params["pageNo"] = "1"
        params["pageSize"] = pageSize.toString()
        loadList({ getCopywritingList(params) }) { it.records }
    }
}
