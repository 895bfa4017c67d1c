/*
 * Shows paged search results in a grid and opens a matching browser or preview screen when a
 * result is tapped. newInstance sets the search type and text, and the fragment saves and restores
 * them. The pull-to-refresh layout drives loading: a refresh resets to page 1, and a load-more
 * asks loadPage for the next page. loadPage fetches on the IO dispatcher, then on the main
 * dispatcher turns each response record into a BaseRecords entry whose type depends on searchType
 * and writes it into records. That same records list backs BaseSearchResultAdapter and is read
 * again by onItemClick, so the grid and tap handling index the same entries.
 */
package com.welveno.wallpaper.dialog.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.welveno.wallpaper.model.BaseRecords
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.ui.activity.HeadImageBrowseActivity
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ColorUtil
import unnamed.NetworkHelper
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RetrofitClient
import unnamed.ScreenUtil
import unnamed.UserStatus

/**
 * # 搜索结果
 * @see BaseLazyFragment
 */
class SearchResultFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    companion object {
        /**
         * Sets the fields directly rather than through fragment arguments, so after the system
         * recreates the fragment these values come back from the saved instance state.
         */
        fun newInstance(searchType: Int, searchText: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            fragment.searchType = searchType
            fragment.searchText = searchText
            return fragment
        }
    }

    /**
     * Built in loadView and null until then, so the ?. calls in loadPage do nothing before the
     * view is set up.
     */
    private var adapter: BaseSearchResultAdapter? = null

    /**
     * Chooses the column count, the request parameter, how response records are mapped and which
     * screen a tap opens. The values named in the code are -1 to 5, and any other value falls into
     * the else branches.
     */
    private var searchType = 1
    private var searchText: String = ""
    /**
     * Page counter shared by refresh and load-more. Page 1 means a fresh list that replaces
     * records, and higher pages append.
     */
    private var pageNo = 1
    /**
     * Handed to the adapter as its data list, so changing it here and calling notifyDataSetChanged
     * updates the grid. onItemClick indexes it by the tapped position.
     */
    private var records: MutableList<BaseRecords> = ArrayList()

    /**
     * Only the type and text are kept. pageNo and records are not saved, so they return to their
     * initial values in a recreated fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("keyType", searchType)
        outState.putString("keySearchText", searchText)
    }

    /**
     * Restores only when the type key was saved. Otherwise the values set by newInstance, or the
     * field defaults, stay.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("keyType")) {
                searchType = savedInstanceState?.getInt("keyType") ?: 1
                searchText = savedInstanceState?.getString("keySearchText") ?: ""
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_video
    }

    override fun initView() {
        loadView()
    }

    override fun lazyLoadData() {
        // autoRefresh shows the refresh header and reaches onRefresh through the listener set in
        // loadView, so the first page loads when the base class asks for lazy data.
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting the counter first means a refresh after several load-mores asks for page 1,
        // and the success path replaces records instead of appending.
        pageNo = 1
        loadPage(pageNo, isLoadMore = false, refreshLayout = refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more advances the shared counter first, so the request asks for the page after the
        // last one loaded; a failed load-more gives its page back.
        pageNo++
        loadPage(pageNo, isLoadMore = true, refreshLayout = refreshLayout)
    }

    /**
     * Nothing is observed here; results arrive through loadPage.
     */
    override fun initDataObserver() {}

    private fun loadView() {
        dataBinding.refreshLayout.setEnableRefresh(true)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)
        // Any one of the listed account states gives three columns whatever the search type.
        // Otherwise type 2 gets two, types 3, 4 and 5 get three, and everything else gets two.
        // Example: a user with none of these states searching type 4 gets 3 columns, and searching
        // type 1 gets 2.
        val spanCount =
            if (UserStatus.isVip() || UserStatus.isSvip() || UserStatus.isMonthVip() || UserStatus.isYearVip() || UserStatus.isLifetimeVip()
                || UserStatus.isTrialVip() || UserStatus.isLightTheme() || UserStatus.isAdFree() || UserStatus.isCompany() || UserStatus.isPremium()
            ) {
                3
            } else {
                if (searchType == 2) {
                    2
                } else if (searchType == 3 || searchType == 4 || searchType == 5) {
                    3
                } else {
                    2
                }
            }

        // In the light theme, the host activity's fl_bg view gets a fixed light background if the
        // activity has one. findViewById can return null, hence the ?. call.
        if (UserStatus.isLightTheme()) {
            val flBg = requireActivity().findViewById<View>(R.id.fl_bg)
            flBg?.setBackgroundColor(ColorUtil.parseColor("#F8FBFF"))
        }
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        dataBinding.recycler.layoutManager = layoutManager
        // The adapter gets the same spanCount so it can size its cells to the column count.
        adapter = BaseSearchResultAdapter(records, spanCount)
        dataBinding.recycler.adapter = adapter

        // The listener only forwards to onItemClick, which reads records at the same position.
        adapter?.setOnItemClickListener { clickedAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(
                clickedAdapter,
                view,
                position
            )
        }

    }

    /**
     * Shows or hides the empty-state view, changing visibility only when it differs from the
     * current value. When shown, the picture and text depend on whether a network is available at
     * that moment, so an empty result without a network reads as a network error rather than as no
     * data.
     */
    private fun updateNullDataView(show: Boolean) {
        if (show) {
            if (dataBinding.nullDataView.visibility != View.VISIBLE) dataBinding.nullDataView.visibility =
                View.VISIBLE
            // 有网络才显示，没有网络就显示没有网络的状态
            if (NetworkHelper.isNetworkAvailable(requireContext())) {
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .text = dataBinding.nullDataView.context.getText(R.string.null_data_txt)
            } else {
                // 没有网络状态
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .text = dataBinding.nullDataView.context.getText(R.string.null_data_network)
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (dataBinding.nullDataView.visibility != View.GONE) dataBinding.nullDataView.visibility =
                View.GONE
        }
    }

    /**
     * Converts the search type into the type value that PreviewImageModel takes: 1 gives 2, 3
     * gives 4, 4 gives 3, and any other value, such as 2 or 5, gives 1.
     */
    private fun mapTypeToPreviewType(type: Int): Int {
        return when (type) {
            1 -> 2
            3 -> 4
            4 -> 3
            else -> 1
        }
    }

    /**
     * Opens the screen that fits searchType, starting at the tapped position in records.
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A preview entry is built for every record in list order, but only the else branch below
        // uses this list.
        val previewImageList: MutableList<PreviewImageModel> =
            ArrayList()
        for (entity in records) {
            previewImageList.add(
                PreviewImageModel(
                    if (!TextUtils.isEmpty(entity.id.toString())) try {
                        entity.id
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    } else 0,
                    mapTypeToPreviewType(searchType),
                    entity.url
                )
            )
        }
        // A searchType of -1 does nothing on tap.
        when (searchType) {
            -1 -> {}

            // For videos, the browser gets two arrays holding every record's videoUrl, filled the
            // same way, plus each id as a string and the tapped position. This lets it page
            // through the whole result list starting from the tapped item.
            2 -> {
                val videoUrls: Array<String?> =
                    arrayOfNulls<String>(records.size)
                for (i in records.indices) {
                    videoUrls[i] = records[i].videoUrl
                }

                // 填充URL数组
                val videoUrlArray: Array<String?> =
                    arrayOfNulls<String>(records.size)
                for (i in records.indices) {
                    videoUrlArray[i] = records[i].videoUrl
                }
                // 填充ID数组
                val videoIdArray: Array<String?> =
                    arrayOfNulls<String>(records.size)
                for (i in records.indices) {
                    videoIdArray[i] = records[i].id.toString()
                }

                VideoBrowseActivity.start(
                    requireActivity() as AppCompatActivity,
                    videoUrls,
                    videoUrlArray,
                    videoIdArray,
                    position,
                    fromSearch = true
                )
            }

            3 -> {
                // Image groups open only the tapped group, by its id and with a fixed title; no
                // other records are passed.
                CommonUtil.toGroupsImageViewPreviewActivity(
                    requireActivity(),
                    "精美组图",
                    records[position].id.toString(),
                    true
                )
            }

            // Types 4 and 5 share one browser. It is given all image URLs and ids in list order,
            // the tapped position and the search type itself.
            4, 5 -> {

                // 填充图片URL数组
                val imageUrls: Array<String?> =
                    arrayOfNulls<String>(records.size)
                for (i in records.indices) {
                    imageUrls[i] = records[i].url
                }
                // 填充图片ID数组
                val imageIdArray: Array<String?> =
                    arrayOfNulls<String>(records.size)
                for (i in records.indices) {
                    imageIdArray[i] = records[i].id.toString()
                }
                HeadImageBrowseActivity.start(
                    requireActivity(),
                    imageUrls,
                    imageIdArray,
                    position,
                    searchType,
                    false,
                    true
                )
            }

            else -> {
                // Every other type, type 1 included, goes to the image preview with the list built
                // above. The last two flags are opposites, and both follow isAdFree.
                val isVip = UserStatus.isAdFree()
                CommonUtil.toImageViewPreviewActivity(
                    requireActivity(), previewImageList, false,
                    position, 2, false, !isVip, isVip
                )
            }
        }
    }



    /**
     * Grid adapter over the fragment's records. spanCount comes from loadView and sets the cell
     * width.
     */
    class BaseSearchResultAdapter(
        list: MutableList<BaseRecords>,
        private var spanCount: Int
    ) :
        BaseQuickAdapter<BaseRecords, BaseViewHolder>(R.layout.item_base_wallpaper, list) {
        override fun getItemViewType(position: Int): Int {
            // Every position reports its own view type, so RecyclerView pools holders per
            // position. A change made for one item, such as a shown tv_size, is not handed to
            // another item's holder.
            return position
        }

        override fun convert(holder: BaseViewHolder, item: BaseRecords) {
            val coverImage = holder.itemView.findViewById<ImageView>(R.id.iv_video_cover)
            // Cells are sized in code only for these account states; otherwise the item layout's
            // own size stays. Width is a column's share of the screen minus 10, and height is a
            // fraction of the screen that is smaller for types 4 and 5. Example: on a 1080 x 2400
            // screen with 3 columns, width is 1080 / 3 - 10 = 350, and height is 2400 / 8 = 300
            // for types 4 and 5, or 2400 / 5 = 480 otherwise.
            if (UserStatus.isAdFree() || UserStatus.isTrialVip() || UserStatus.isCompany() || UserStatus.isPremium()) {
                val params = coverImage.layoutParams
                params.width = ScreenUtil.getScreenWidth() / spanCount - 10
                if (item.type == 4 || item.type == 5) {
                    params.height = ScreenUtil.getScreenHeight() / (spanCount + 5)
                } else {
                    params.height = ScreenUtil.getScreenHeight() / (spanCount + 2)
                }
                coverImage.layoutParams = params

            }
            // Default options are applied to this view's Glide request manager before the load
            // below, so the image is center-cropped with 10-pixel rounded corners and cached on
            // disk automatically.
            val requestManager = Glide.with(coverImage)
            requestManager.applyDefaultRequestOptions(
                RequestOptions().centerCrop()
                    .centerInside()
                    .transform(
                        CenterCrop(), RoundedCorners(10)
                    )
                    .diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    )
            )

            val titleView = holder.itemView.findViewById<TextView>(R.id.tv_name)
            // The title is always hidden in this grid.
            titleView.visibility = View.GONE
            val sizeText = holder.itemView.findViewById<TextView>(R.id.tv_size)
            // A non-null but empty videoUrl means the picture comes from url. A null or non-empty
            // videoUrl uses coverUrl instead.
            if (item.videoUrl!= null && item.videoUrl.length <= 0) {
                requestManager.load(item.url).into(coverImage)
            } else {
                requestManager.load(item.coverUrl).into(coverImage)
            }
            // Any picNum other than -1 is shown as text in tv_size; nothing here hides the view.
            if (item.picNum != -1) {
                holder.setVisible(R.id.tv_size, true)
                sizeText.text = item.picNum.toString()
            }
        }
    }

    /**
     * Fetches one page for the current searchType and searchText and writes it into records. The
     * request runs on the IO dispatcher, and list and view updates run in coroutines on the main
     * dispatcher. pageNum is the page asked for, while the shared counter pageNo is only stepped
     * back here, when a load-more fails.
     */
    private fun loadPage(
        pageNum: Int,
        isLoadMore: Boolean,
        refreshLayout: RefreshLayout
    ) {
        launch(Dispatchers.IO) {
            // 挂起协程，等待结果
            val result = kotlin.runCatching {
                val hashMap = HashMap<String, String>()
                hashMap["searchType"] = searchType.toString()
                hashMap["searchText"] = searchText
                hashMap["pageNo"] = pageNum.toString()
                RetrofitClient.getApiService().searchWallpapers(hashMap)
            }
            // 在主线程显示结果
            if (result.isSuccess) {
                val baseResponse = result.getOrThrow()
                // The refresh or load-more animation ends as soon as any response arrives,
                // whatever its code.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore()
                } else {
                    refreshLayout.finishRefresh()
                }
                launch(Dispatchers.Main) {
                    // The response code is compared as the string "200"; any other value counts as
                    // a failure.
                    if (baseResponse.code == "200") {
                        when (searchType) {
                            // Type 1 results become BaseRecords of type 2 that keep only id, url
                            // and wallpaperClassId. This branch posts one more main-thread
                            // coroutine to do the update.
                            1 -> {
                                launch(Dispatchers.Main) {
                                    if (baseResponse.code == "200") {
                                        // Page 1 replaces the list only when it has results. An
                                        // empty first page shows the empty view and leaves the old
                                        // records in place. Later pages append, so an empty later
                                        // page changes nothing.
                                        if (pageNum == 1) {
                                            if (baseResponse.data.records.isNotEmpty()) {
                                                records.clear()
                                                for (videoHotRecord in baseResponse.data.records) {
                                                    records.add(
                                                        BaseRecords(
                                                            2,
                                                            videoHotRecord.id,
                                                            url = videoHotRecord.url,
                                                            wallpaperClassId = videoHotRecord.wallpaperClassId
                                                        )
                                                    )
                                                }
                                                // 数据不为空，隐藏
                                                updateNullDataView(false)
                                            } else {
                                                // 显示没有更新页面
                                                updateNullDataView(true)
                                            }
                                        } else {
                                            for (videoHotRecord in baseResponse.data.records) {
                                                records.add(
                                                    BaseRecords(
                                                        2,
                                                        videoHotRecord.id,
                                                        url = videoHotRecord.url,
                                                        wallpaperClassId = videoHotRecord.wallpaperClassId
                                                    )
                                                )
                                            }
                                        }
                                        // A full data-set change is signalled because page 1 can
                                        // replace every row.
                                        adapter?.notifyDataSetChanged()
                                    } else {
                                        if (!TextUtils.isEmpty(baseResponse.msg)) {
                                            ToastUtils.showShort(baseResponse.msg)
                                        } else {
                                            ToastUtils.showShort("请求服务失败！" + baseResponse.code)
                                        }
                                    }
                                }
                            }

                            // Type 2 results become type 1 records carrying the name, cover, class
                            // id and videoUrl that onItemClick later passes to the video browser.
                            2 -> {
                                if (pageNum == 1) {
                                    if (baseResponse.data.records.isNotEmpty()) {
                                        records.clear()
                                        for (record in baseResponse.data.records) {
                                            records.add(
                                                BaseRecords(
                                                    1,
                                                    record.id,
                                                    record.name,
                                                    coverUrl = record.coverUrl,
                                                    videoClassId = record.videoClassId,
                                                    videoUrl = record.videoUrl
                                                )
                                            )
                                        }
                                        updateNullDataView(false)
                                    } else {
                                        updateNullDataView(true)
                                    }
                                } else {
                                    for (record in baseResponse.data.records) {
                                        records.add(
                                            BaseRecords(
                                                1,
                                                record.id,
                                                record.name,
                                                coverUrl = record.coverUrl,
                                                videoClassId = record.videoClassId,
                                                videoUrl = record.videoUrl
                                            )
                                        )
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }

                            // Type 3 results become type 3 records with url, group class id and
                            // picNum, the count the adapter shows in tv_size.
                            3 -> {
                                if (pageNum == 1) {
                                    if (baseResponse.data.records.isNotEmpty()) {
                                        records.clear()
                                        for (record in baseResponse.data.records) {
                                            records.add(
                                                BaseRecords(
                                                    3,
                                                    record.id,
                                                    url = record.url,
                                                    groupClassId = record.groupClassId,
                                                    picNum = record.picNum
                                                )
                                            )
                                        }
                                        updateNullDataView(false)
                                    } else {
                                        updateNullDataView(true)
                                    }
                                } else {
                                    for (record in baseResponse.data.records) {
                                        records.add(
                                            BaseRecords(
                                                3,
                                                record.id,
                                                url = record.url,
                                                groupClassId = record.groupClassId,
                                                picNum = record.picNum
                                            )
                                        )
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }

                            // Type 5 results keep their own type along with emotsClassId.
                            5 -> {
                                if (pageNum == 1) {
                                    if (baseResponse.data.records.isNotEmpty()) {
                                        records.clear()
                                        for (record in baseResponse.data.records) {
                                            records.add(
                                                BaseRecords(
                                                    5,
                                                    record.id,
                                                    url = record.url,
                                                    emotsClassId = record.emotsClassId
                                                )
                                            )
                                        }
                                        updateNullDataView(false)
                                    } else {
                                        updateNullDataView(true)
                                    }
                                } else {
                                    for (record in baseResponse.data.records) {
                                        records.add(
                                            BaseRecords(
                                                5,
                                                record.id,
                                                url = record.url,
                                                emotsClassId = record.emotsClassId
                                            )
                                        )
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }

                            else -> {
                                // Any other type, 4 included, becomes type 4 records with
                                // avatarClassId. In the adapter, types 4 and 5 get the shorter
                                // cell height.
                                if (pageNum == 1) {
                                    if (baseResponse.data.records.isNotEmpty()) {
                                        records.clear()
                                        for (record in baseResponse.data.records) {
                                            records.add(
                                                BaseRecords(
                                                    4,
                                                    record.id,
                                                    url = record.url,
                                                    avatarClassId = record.avatarClassId
                                                )
                                            )
                                        }
                                        updateNullDataView(false)
                                    } else {
                                        updateNullDataView(true)
                                    }
                                } else {
                                    for (record in baseResponse.data.records) {
                                        records.add(
                                            BaseRecords(
                                                4,
                                                record.id,
                                                url = record.url,
                                                avatarClassId = record.avatarClassId
                                            )
                                        )
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Example: if page 3 fails with a non-200 code, pageNo returns to 2 and
                        // the next load-more asks for 3 again. The server message is shown, or a
                        // fixed text with the code when the message is empty.
                        if (isLoadMore) pageNo--
                        if (!TextUtils.isEmpty(baseResponse.msg)) {
                            ToastUtils.showShort(baseResponse.msg)
                        } else {
                            ToastUtils.showShort("请求服务失败！" + baseResponse.code)
                        }
                    }
                }
            }
            // On a thrown error the refresh or load-more state is ended and a load-more's page is
            // given back. No message is shown and records stay as they were.
            result.exceptionOrNull()?.let {
                // Posted to the main dispatcher, like the success path's updates, since it touches
                // the refresh layout and pageNo.
                launch(Dispatchers.Main) {
                    if (isLoadMore) {
                        pageNo--
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }
}
