/*
 * Shows one wallpaper group as a grid of images that the user pulls to refresh and scrolls to load
 * more, with a button to collect the group. loadData starts an automatic refresh, which calls
 * onRefresh and then requestPage; requestPage fetches on the IO dispatcher and switches to Main to
 * fill items, the list GroupsAdapter shares. initView must call initTitleBar before it hides the
 * collect button or checks collect state, because groupsId and fromSearch come from the intent
 * there. updateEmptyView switches between the grid, an empty or offline notice, and the collect
 * button.
 */
package com.welveno.wallpaper.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseViewModel
import com.welveno.base.data.bean.CollectGroupBean
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityGroupImagePreviewBinding
import com.welveno.wallpaper.db.HistoryBean
import com.welveno.wallpaper.decoration.GridDividerItemDecoration
import com.welveno.wallpaper.model.GroupsWallpaperModel
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.CollectHelper
import unnamed.DimenUtil
import unnamed.GsonUtil
import unnamed.HistoryHelper
import unnamed.Logger
import unnamed.NetworkHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RetrofitClient
import unnamed.ScreenUtil
import unnamed.UserStatus
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The activity is its own refresh and load-more listener; initView registers it with
 * refreshLayout.
 */
class GroupImagePreviewActivity : BaseAdActivity<BaseViewModel<*>, ActivityGroupImagePreviewBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Never null once initTitleBar has run, because an empty extra falls back to a fixed title;
     * the history save relies on this for title!!.
     */
    private var title: String? = null
    /**
     * Kept as a string because it is sent as a request parameter; a missing extra gives "-1".
     */
    private var groupsId: String = ""
    private var fromSearch: Boolean = false
    /**
     * Owned by the activity and passed to the adapter by reference, so each change here must be
     * followed by notifyDataSetChanged.
     */
    private val items = ArrayList<GroupsWallpaperModel>()
    /**
     * Local copy of the collect state, set from the server by checkCollect and flipped on each
     * click.
     */
    private var collected: Boolean = false
    private val adapter = GroupsAdapter(items)
    /**
     * Last page that loaded successfully; only onRefresh and a successful load-more change it.
     */
    private var page = 1

    private fun initTitleBar() {
        title = intent.getStringExtra("title")
        if (TextUtils.isEmpty(title)) title = "精美组图"
        dataBinding.titleBar.findViewById<TextView>(R.id.tv_title).text=title
        dataBinding.titleBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                onBackPressed()

        }
        if (AppConfig.isTitleBarTransparent()) {
            dataBinding.titleBar.setBackgroundResource(R.color.transparent)
        }
        fromSearch = intent.getBooleanExtra("isFromSearch", false)
        // A missing extra gives -1, which becomes "-1"; requestPage then skips saving history.
        groupsId = intent.getIntExtra("groupsId", -1).toString()
    }

    inner class GroupsAdapter(mData: MutableList<GroupsWallpaperModel>) :
        BaseQuickAdapter<GroupsWallpaperModel, BaseViewHolder>(R.layout.item_group_image_preview, mData) {
        /**
         * Sizes the cell from the screen, taking the first matching flag. With a 1080 by 2340 px
         * screen and no flag set, the cell is 1080/3 - 10 = 350 px wide and 2340/5 - 10 = 458 px
         * high. The dark status bar case keeps the layout's own size.
         */
        override fun convert(holder: BaseViewHolder, item: GroupsWallpaperModel) {
            val view = holder.itemView.findViewById<ImageView>(R.id.imageView)
            val lp = view.layoutParams
            when {
                AppConfig.isTwoColumnGrid() -> {
                    lp.width = ScreenUtil.getScreenWidth() / 2 - DimenUtil.dp2px(30F)
                    lp.height = ScreenUtil.getScreenHeight() / 4 - DimenUtil.dp2px(10F)
                }
                AppConfig.hasSmallGridSpacing() -> {
                    lp.width = ScreenUtil.getScreenWidth() / 3
                    lp.height = ScreenUtil.getScreenHeight() / 5
                }
                AppConfig.isDarkStatusBar() -> {}
                else -> {
                    lp.width = ScreenUtil.getScreenWidth() / 3 - 10
                    lp.height = ScreenUtil.getScreenHeight() / 5 - 10
                }
            }
            // Placeholder and error share one drawable, so a failed load looks the same as one
            // still in progress.
            val options: RequestOptions = RequestOptions()
                .transform(RoundedCorners(25))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .error(R.mipmap.ic_image_loding)
                .placeholder(R.mipmap.ic_image_loding)
            Glide.with(view).applyDefaultRequestOptions(options)
                .load(item.url)
                .into(view)
        }
    }

    override fun getLayoutId() = R.layout.activity_group_image_preview

    /**
     * autoRefresh fires onRefresh, so the first page arrives through the same path as a pull to
     * refresh.
     */
    override fun loadData() {
        super.loadData()
        dataBinding.refreshLayout.autoRefresh()
    }

    /**
     * If a load-more fails, page stays the same, so the next attempt asks for the same page again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page advances only once the next page has arrived, so the first load-more asks for page 2.
        requestPage(page + 1, isLoadMore = true, refreshLayout = refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the request, so page is 1 even when the refresh fails.
        page = 1
        requestPage(page, isLoadMore = false, refreshLayout = refreshLayout)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (AppConfig.hasImmersiveTitleBar() || AppConfig.hasImmersiveHeader()) {
            ImmersionBar.with(this).statusBarView(R.id.ll_top).titleBar(R.id.ll_top).statusBarDarkFont(true, 1f).init()
        }

        if (AppConfig.isDarkStatusBar() || AppConfig.hasWideGridSpacing()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }

        if (AppConfig.shouldLoadAd()) {
            startInterstitial()
        }
        dataBinding.refreshLayout.setEnableLoadMore(true)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)
        initTitleBar()
        // Uses the same flag as convert's first branch, so two columns go with half-width cells.
        val size = if (AppConfig.isTwoColumnGrid()) 2 else 3
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, size)
        dataBinding.recyclerView.adapter = adapter
        // Wide spacing meets both conditions, so it gets both decorations.
        if (AppConfig.hasSmallGridSpacing() || AppConfig.hasWideGridSpacing()) {
            dataBinding.recyclerView.addItemDecoration(GridDividerItemDecoration(size, DimenUtil.dp2px(4), DimenUtil.dp2px(5)))
        }
        if (AppConfig.hasWideGridSpacing()) {
            dataBinding.recyclerView.addItemDecoration(GridDividerItemDecoration(size, DimenUtil.dp2px(12), DimenUtil.dp2px(12)))
        }
        adapter.setOnItemClickListener { _, _, position ->
            val list = ArrayList<PreviewImageModel>()
            for (item in items){
                // Every preview entry carries the id of the clicked item
                list.add(PreviewImageModel(items[position].id, 3, item.url))
            }
            // The preview gets every item loaded so far, across all pages, with the clicked
            // position.
            CommonUtil.toImageViewPreviewActivity(
                this,
                list,
                true,
                position,
                3,
                isAd = false,
                isFromSearch = fromSearch
            )
        }

        // The word beside the collect button hides and shows with it.
        val collectLabel = findViewById<View>(R.id.tv_collect_label)
        // Runs on every layout pass, so visibility changes made later by updateEmptyView reach the
        // label on the next layout.
        dataBinding.ivCollect.viewTreeObserver.addOnGlobalLayoutListener { collectLabel.visibility = dataBinding.ivCollect.visibility }
        // Needs fromSearch, which initTitleBar set above.
        if (AppConfig.isPartHide() && fromSearch) {
            dataBinding.ivCollect.visibility = View.GONE
        }
        dataBinding.ivCollect.setOnClickListener {
             // Flipped before the request; the callback reads it to choose the selected state and
             // the message.
             collected = !collected
            val collectType = if (AppConfig.isPartHide() && !fromSearch) {
                if (UserStatus.isMode10()) "4" else "3"
            } else {
                if (UserStatus.isMode10()) "4" else "3"
            }
            CollectHelper.collect(
                collectType,
                groupsId,
                fromSearch
            ) {
                if (collected) {
                    dataBinding.ivCollect.isSelected = true
                    showToast("收藏成功")
                } else {
                    dataBinding.ivCollect.isSelected = false
                    showToast("取消收藏")
                }
                // Lets the calling screen know the collect state may have changed.
                setResult(RESULT_OK)
            }
        }

        // Uses groupsId from initTitleBar; a reply of 1 marks the group as collected, and the same
        // value seeds collected so the next click toggles from the server's state.
        CollectHelper.checkCollect(
            if (UserStatus.isMode10()) "4" else "3",
            groupsId,
            fromSearch
        ) {
            dataBinding.ivCollect.isSelected = it == 1
            collected = it == 1

        }
    }

    override fun initDataObserver() {
    }



    // Loads one page of the group; the first page replaces the list and is saved to the history
    private fun requestPage(page: Int, isLoadMore: Boolean, refreshLayout: RefreshLayout) {
        launch(Dispatchers.IO) {
            // Any exception from building or sending the request ends up in onFailure instead of
            // crashing the coroutine.
            runCatching {
                val param = HashMap<String, String>()
                param["classId"] = groupsId
                // Asks for up to 100 images per page.
                param["pageSize"] = "100"
                param["pageNo"] = page.toString()
                RetrofitClient.getApiService().getGroupPicList(param)
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // The indicator for this request kind is stopped before the code is checked,
                    // so it stops on every reply.
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    if (it.code == "200") {
                        if (isLoadMore) {
                            // Qualified because the parameter page shadows the field; the field
                            // advances only when a load-more succeeds.
                            this@GroupImagePreviewActivity.page = page
                            // Appends without checking for empty records, so an empty page leaves
                            // the grid as it is but still advances page.
                            for (sub in it.data.records) {
                                items.add(GroupsWallpaperModel(sub.groupId, sub.url))
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            // An empty first page keeps the old items on screen and shows the
                            // empty notice over them.
                            if (it.data.records.isNotEmpty()) {
                                items.clear()
                                val list = ArrayList<CollectGroupBean>()
                                for (sub in it.data.records) {
                                    items.add(GroupsWallpaperModel(sub.groupId, sub.url))
                                    // History entries use each record's id, while grid items use
                                    // its groupId.
                                    list.add(CollectGroupBean(sub.id.toString(), sub.name, sub.url))
                                }
                                adapter.notifyDataSetChanged()
                                updateEmptyView(false)
                                // Skipped when no group id came in the intent.
                                if (groupsId != "-1") {
                                    val type = if (AppConfig.isPartHide()) {
                                        4
                                    } else {
                                        3
                                    }
                                    // Each successful first page writes a history entry with the
                                    // current time and the group's title and id.
                                    HistoryHelper.saveHistory(
                                        HistoryBean(
                                            null,
                                            type,
                                            GsonUtil.toJson(list)!!,
                                            "",
                                            System.currentTimeMillis(),
                                            title!!, groupsId
                                        )
                                    ) {
                                        Logger.log(
                                            if (it) "保存组图浏览记录成功" else "保存组图浏览记录失败"
                                        )
                                    }
                                }
                            } else {
                                updateEmptyView(true)
                            }
                        }
                    } else {
                        // The server's message is shown if there is one, otherwise a fixed text
                        // with the code; only a refresh swaps in the empty view, so a failed
                        // load-more keeps the loaded list.
                        if (!TextUtils.isEmpty(it.msg)) {
                            ToastUtils.showShort(it.msg)
                            if (!isLoadMore) updateEmptyView(true)
                        } else {
                            ToastUtils.showShort("请求服务失败！" + it.code)
                            if (!isLoadMore) updateEmptyView(true)
                        }
                    }
                }
            }.onFailure {
                // Exceptions show no toast; a failed refresh shows the empty notice, which says
                // offline if the network is down.
                withContext(Dispatchers.Main) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    if (!isLoadMore) updateEmptyView(true)
                }
            }
        }
    }

    /**
     * true shows the empty notice and hides collect. false hides the notice and shows collect,
     * except that with part-hide on the button is hidden when opened from search and otherwise
     * keeps its current visibility.
     */
    private fun updateEmptyView(state: Boolean) {
        if (state) {
            if (dataBinding.nullDataView.visibility != View.VISIBLE) {
                dataBinding.nullDataView.visibility = View.VISIBLE
            }
            // Chooses the image and text so that having no network reads differently from a group
            // with no images.
            if (NetworkHelper.isNetworkAvailable(this)) {
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .text = dataBinding.nullDataView.context
                    .getText(R.string.null_data_txt)
            } else {
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
                    .text = dataBinding.nullDataView.context
                    .getText(R.string.null_data_network)
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }

            dataBinding.ivCollect.visibility = View.GONE
        } else {
            if (dataBinding.nullDataView.visibility != View.GONE) {
                dataBinding.nullDataView.visibility = View.GONE
            }
            if (AppConfig.isPartHide()) {
                if (fromSearch) dataBinding.ivCollect.visibility = View.GONE
            } else {
                dataBinding.ivCollect.visibility = View.VISIBLE
            }
        }
    }
}
