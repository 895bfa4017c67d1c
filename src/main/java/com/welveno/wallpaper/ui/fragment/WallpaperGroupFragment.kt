/*
 * Shows one category's content as a paged list under a pull-to-refresh layout. It chooses among
 * picture groups, avatars, videos or wallpapers from the classId, type and groupMode arguments
 * that newInstance puts in the bundle and onCreate reads back. initView builds the adapter and
 * layout manager for that choice; lazyLoadData starts an automatic refresh, whose onRefresh resets
 * paging and asks for page 1, while onLoadMore asks for the page after pageNo. postData sends each
 * request on the IO dispatcher and handles the reply on the main thread, where it fills the shared
 * lists or hands records to the video adapter, toggles the empty-state view and advances pageNo.
 * The refreshes counter links the two paths so that replies to requests made before the latest
 * refresh are dropped.
 */
package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.VideoAdAdapter
import com.welveno.wallpaper.adapter.WallpaperGroupAdapter
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.databinding.FragmentWallpaperGroupBinding
import com.welveno.wallpaper.dialog.fragment.BaseWallpaperFragment
import com.welveno.wallpaper.model.AvartsModel
import com.welveno.wallpaper.model.BaseWallpaperGroupModel
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.model.GroupListForWallpaperModel
import com.welveno.wallpaper.view.weight.WallpaperItemDecoration
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DimenUtil
import unnamed.NetworkHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RetrofitClient
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Acts as its own refresh and load-more listener, so the refresh layout calls onRefresh and
 * onLoadMore on this fragment directly; all data comes from postData's own calls, not from the
 * view model.
 */
class WallpaperGroupFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperGroupBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Selects both the adapter built in loadView and the endpoint used in postData: true means
     * picture groups or avatars, false means video or wallpaper lists. It is set in onCreate,
     * before the view exists.
     */
    private var groupMode: Boolean = false

    /**
     * loadView creates only one of these three adapters, matching groupMode and type; the other
     * two stay null, which is why the reply handlers call them through ?.
     */
    private var videoAdAdapter: VideoAdAdapter? = null
    private var wallpaperAdapter: BaseWallpaperFragment.BaseWallpaperAdapter? = null
    private var groupAdapter: WallpaperGroupAdapter? = null
    /**
     * Selects the content within a mode: 3 means picture groups in groupMode, 2 means wallpapers
     * outside it, and any other value gives avatars or videos. The default of 1 survives only when
     * there are no arguments, since Bundle.getInt returns 0 for a missing key.
     */
    private var type = 1

    /**
     * A value of -1 makes postData stop with a toast. It stays -1 only when the fragment has no
     * arguments at all; a bundle without the key yields 0, which passes that check.
     */
    private var classId: Int? = -1

    /**
     * Sent as pageSize with every request, in every mode.
     */
    private val pageSize = 20
    /**
     * Last page successfully received. onRefresh resets it to 1, and only a 200 reply to a
     * load-more raises it. After a refresh and two good load-mores it is 3; a failed load-more
     * leaves it unchanged, so the next load-more asks for the same page again.
     */
    private var pageNo = 1

    /**
     * Counts the refreshes. A response to a request made before the latest refresh (a load-more
     * still on its way when the user pulled to refresh) is dropped, so it neither adds its stale
     * page nor moves pageNo.
     */
    private var refreshes = 0

    /**
     * Avatar items passed to the wallpaper adapter in loadView; postData clears and appends to
     * this same list, then calls notifyDataSetChanged.
     */
    private var avatarList: MutableList<BaseWallpaperModel> = mutableListOf()

    /**
     * Picture-group items passed to the group adapter in loadView, updated in place by postData in
     * the same way.
     */
    private var groupList: MutableList<BaseWallpaperGroupModel> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_group
    }

    /**
     * Left empty because replies arrive through postData's coroutines rather than through observed
     * view-model data.
     */
    override fun initDataObserver() {
    }

    override fun initView() {
        loadView()
    }

    /**
     * Wires the refresh layout to this fragment and picks the adapter. A linear layout manager and
     * 9 dp item spacing are set first; the avatar branch then swaps in a grid, while the video
     * branch hands the recycler to bindRecycler instead of assigning an adapter here.
     */
    private fun loadView() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addItemDecoration(WallpaperItemDecoration(DimenUtil.dp2px(9.0f)))

        if (groupMode) {
            if (type == 3) { //图集
                groupAdapter = WallpaperGroupAdapter(groupList, requireActivity())
                binding.recycler.adapter = groupAdapter
            } else {
                wallpaperAdapter = BaseWallpaperFragment.BaseWallpaperAdapter(avatarList, 3, true, mActivity = requireActivity())
                // Replaces the linear manager set above with three columns; the item decoration
                // added earlier stays in place.
                binding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.recycler.adapter = wallpaperAdapter
            }
        } else {
            videoAdAdapter = VideoAdAdapter(requireActivity(), 2)
            videoAdAdapter?.bindRecycler(binding.recycler)
        }
    }

    /**
     * Shows or hides the empty-state view. When showing, it checks the network at that moment and
     * picks the no-network image and text if it is down, else the plain no-data pair. This way the
     * same view covers both an empty category and a lost connection. Visibility is written only
     * when it differs from the current value.
     */
    private fun nullDataView(isShow: Boolean) {
        if (isShow) {
            if (binding.nullDataView.visibility != View.VISIBLE) {
                binding.nullDataView.visibility = View.VISIBLE
            }
            if (NetworkHelper.isNetworkAvailable(requireContext())) {
                (binding.nullDataView.findViewById(R.id.null_data_image) as ImageView).setImageResource(
                    R.mipmap.ic_null_data
                )
                (binding.nullDataView.findViewById(R.id.tv_null_data) as TextView).text =
                    binding.nullDataView.context.getText(R.string.null_data_txt)
            } else {
                (binding.nullDataView.findViewById(R.id.tv_null_data) as TextView).text =
                    binding.nullDataView.context.getText(R.string.null_data_network)
                (binding.nullDataView.findViewById(R.id.null_data_image) as ImageView).setImageResource(
                    R.mipmap.icon_error_network
                )
            }
        } else {
            if (binding.nullDataView.visibility != View.GONE) {
                binding.nullDataView.visibility = View.GONE
            }
        }
    }

    /**
     * Requests the given page for the current mode and type and applies the reply on the main
     * thread. isAdd is true for load-more, where a 200 reply raises pageNo. False marks a refresh;
     * for video and wallpaper lists, only a refresh updates the empty-state view.
     */
    private fun postData(page: Int, isAdd: Boolean) {
        // With no category set, no coroutine starts and no request is sent; only the toast
        // appears.
        if (classId == -1) {
            ToastUtils.showShort("classId 传递失败！")
            return
        }
        // Snapshot of the refresh count, taken before the request; each reply handler compares it
        // with the live value. onRefresh bumps the count before calling here, so its own reply
        // passes: refreshes is 2, the snapshot is 2, and the reply sees 2.
        val refresh = refreshes
        if (groupMode) {
            launch(Dispatchers.IO) {
                // Errors thrown while building or sending the request go to onFailure; the
                // response, as the block's last value, becomes it in onSuccess.
                runCatching {
                    val map = HashMap<String, String>()
                    map["classId"] = "$classId"
                    map["pageNo"] = page.toString()
                    map["pageSize"] = pageSize.toString()
                    val apiService = RetrofitClient.getApiService()
                    // Type 3 asks for picture groups; any other type in groupMode asks for
                    // avatars.
                    if (type == 3) {
                        apiService.getGroupListV2(map)
                    } else {
                        apiService.getAvatarList(map)
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        // Drops a reply to a request made before the latest refresh, leaving lists
                        // and pageNo untouched.
                        if (refresh != refreshes) return@withContext
                        // The code is compared as a string. Any other value falls through to the
                        // toast branch below, so lists and pageNo stay unchanged.
                        if (it.code == "200"){
                            if (isAdd) {
                                pageNo++
                            }
                            if (type == 3){
                                // This cast matches the getGroupListV2 call made for type 3 above;
                                // the avatar branch casts to AvartsModel in the same way.
                                val data = it.data as GroupListForWallpaperModel
                                // Page 1 comes from a refresh. The list is cleared and rebuilt
                                // only when records came back; an empty page shows the empty-state
                                // view and leaves the list as it was.
                                if (page == 1){
                                    if (data.records.isNotEmpty()) {
                                        groupList.clear()
                                        for (records in data.records) {
                                            // Each record becomes a group model carrying its
                                            // picture list, its picture count as text, its name
                                            // and its id; the id fills both of the last two
                                            // fields.
                                            groupList.add(
                                                BaseWallpaperGroupModel(
                                                    records.picList,
                                                    records.picNum.toString(),
                                                    records.name,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    false,
                                                    records.id.toString(),
                                                    records.id.toString()
                                                )
                                            )
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    // Later pages append after the existing items; an empty page
                                    // adds nothing and leaves the empty-state view alone.
                                    for (records in data.records) {
                                        groupList.add(
                                            BaseWallpaperGroupModel(
                                                records.picList,
                                                records.picNum.toString(),
                                                records.name,
                                                null,
                                                null,
                                                0,
                                                false,
                                                false,
                                                records.id.toString(),
                                                records.id.toString()
                                            )
                                        )
                                    }
                                }
                                // The whole list is rebound, whether it was replaced or appended
                                // to.
                                groupAdapter?.notifyDataSetChanged()
                            } else {
                                // Avatar replies follow the same page-1 and later-page rules as
                                // groups, but keep only each record's url and id.
                                val data = it.data as AvartsModel
                                if (page == 1){
                                    if (data.records.isNotEmpty()) {
                                        avatarList.clear()
                                        for (records in data.records) {
                                            avatarList.add(
                                                BaseWallpaperModel(
                                                    records.url,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    false,
                                                    null,
                                                    records.id.toString()
                                                )
                                            )
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    for (records in data.records) {
                                        avatarList.add(
                                            BaseWallpaperModel(
                                                records.url,
                                                null,
                                                null,
                                                null,
                                                null,
                                                0,
                                                false,
                                                false,
                                                null,
                                                records.id.toString()
                                            )
                                        )
                                    }
                                }
                                wallpaperAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // Shows the server's message if there is one, otherwise a generic
                            // failure toast that includes the code.
                            if (!it.msg.isNullOrEmpty()) {
                                ToastUtils.showShort(it.msg)
                            } else {
                                ToastUtils.showShort("请求服务失败！${it.code}")
                            }
                        }
                    }
                }.onFailure {
                    // There is no refreshes check here, so a thrown error is reported even if a
                    // refresh has happened since the request.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("网络请求失败！")
                    }
                }
            }
        } else {
            // Outside groupMode, every type except 2 reads videos. Type 2 reads wallpapers and
            // converts them to video items, so one adapter serves both.
            if (type != 2) {
                launch(Dispatchers.IO) {
                    runCatching {
                        val map = HashMap<String, String>()
                        map["classId"] = "$classId"
                        map["pageNo"] = page.toString()
                        map["pageSize"] = pageSize.toString()
                        val apiService = RetrofitClient.getApiService()
                        apiService.getVideoList(map)
                    }.onSuccess {
                        // Moves to the main thread by starting a new coroutine, so the stale check
                        // below returns from that launch rather than from withContext.
                        launch(Dispatchers.Main) {
                            if (refresh != refreshes) return@launch
                            if (it.code == "200"){
                                if (isAdd) {
                                    pageNo++
                                }
                                // Only a refresh decides the empty-state view; an empty load-more
                                // page leaves it as it is.
                                if (!isAdd){
                                    if (it.data.records.isNotEmpty()) {
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                }
                                // Passes the records and isAdd to the adapter, which keeps the
                                // video list itself instead of using a field of this fragment.
                                videoAdAdapter?.setList(it.data.records,isAdd)
                            } else {
                                if (!it.msg.isNullOrEmpty()) {
                                    ToastUtils.showShort(it.msg)
                                } else {
                                    ToastUtils.showShort("请求服务失败！${it.code}")
                                }
                            }
                        }
                    }.onFailure {
                        launch(Dispatchers.Main) {
                            ToastUtils.showShort("网络请求失败！")
                        }
                    }
                }
            } else {
                launch(Dispatchers.IO) {
                    runCatching {
                        val map = HashMap<String, String>()
                        map["classId"] = "$classId"
                        map["pageNo"] = page.toString()
                        map["pageSize"] = pageSize.toString()
                        val apiService = RetrofitClient.getApiService()
                        apiService.getWallpaperList(map)
                    }.onSuccess {
                        withContext(Dispatchers.Main) {
                            if (refresh != refreshes) return@withContext
                            if (it.code == "200"){
                                if (isAdd) {
                                    pageNo++
                                }
                                if (!isAdd){
                                    if (it.data.records.isNotEmpty()) {
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                }
                                // Each wallpaper becomes a VideoItemBean holding its class id as
                                // text, its id and its url, with empty strings in the other three
                                // fields.
                                val temp = mutableListOf<VideoItemBean>()
                                for (data in it.data.records){
                                    temp.add(
                                        VideoItemBean(
                                            data.wallpaperClassId.toString(),
                                            data.id,
                                            "",
                                            data.url,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                videoAdAdapter?.setList(temp,isAdd)
                            } else {
                                if (!it.msg.isNullOrEmpty()) {
                                    ToastUtils.showShort(it.msg)
                                } else {
                                    ToastUtils.showShort("请求服务失败！${it.code}")
                                }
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
    }

    /**
     * Reads the arguments written by newInstance before the view is built. Without arguments the
     * field defaults remain: classId -1, type 1 and groupMode false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            classId = it.getInt("classId")
            type = it.getInt("type")
            groupMode = it.getBoolean("groupMode")
        }
    }

    /**
     * autoRefresh runs the same onRefresh path as a manual pull, so the first load resets paging
     * and the refresh count in the same way.
     */
    override fun lazyLoadData() {
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        /**
         * The list of category classId: in groupMode, picture groups for type 3 and avatars
         * otherwise; outside it, wallpapers for type 2 and videos otherwise.
         */
        fun newInstance(classId: Int, type: Int, groupMode: Boolean): WallpaperGroupFragment {
            val fragment = WallpaperGroupFragment()
            // These keys must match the ones read in onCreate.
            fragment.arguments = Bundle().apply {
                putInt("classId", classId)
                putInt("type", type)
                putBoolean("groupMode", groupMode)
            }
            return fragment
        }
    }

    /**
     * Asks for the page after the last one received; pageNo is raised only when a 200 reply
     * arrives. finishLoadMore(2000) ends the footer animation after two seconds, whatever the
     * request does.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postData(pageNo + 1, true)
        refreshLayout.finishLoadMore(2000)
    }

    /**
     * pageNo is reset and refreshes is bumped before postData. That way the new request's snapshot
     * matches the new count, and any load-more still in flight is dropped when it returns.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        refreshes++
        postData(1, false)
        // The header closes on a two-second timer, not when the reply arrives.
        refreshLayout.finishRefresh(2000)
    }

}
