package com.welveno.wallpaper.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.ToastUtils
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentDayCopyTextBinding
import com.welveno.wallpaper.model.Records
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RetrofitClient

/**
 * The copy-text page of TextWallpaperActivity in the day style: the copywriting texts (copywriting/getCopywritingList), one per row.
 */
class DayCopyTextFragment : BaseLazyFragment<BaseViewModel<*>, FragmentDayCopyTextBinding>() {

    private val pageSize = 20

    private val adapter = object : BaseQuickAdapter<Records, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: Records) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_day_copy_text

    override fun initView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        launch(Dispatchers.IO) {
            runCatching {
                val params = HashMap<String, String>()
                params["pageNo"] = "1"
                params["pageSize"] = pageSize.toString()
                RetrofitClient.getApiService().getCopywritingList(params)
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

    companion object {
        fun newInstance(): DayCopyTextFragment = DayCopyTextFragment()
    }
}
