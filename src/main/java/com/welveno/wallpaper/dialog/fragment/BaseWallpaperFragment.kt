/*
 * Shows a grid of wallpapers or of newest videos in a lazily loaded fragment, and sends taps to
 * preview, search or video browsing screens. loadListData picks the mode from isNewestVideoMode
 * and builds a GridLayoutManager with columnCount spans. It attaches either NewestVideoAdapter or
 * the nested BaseWallpaperAdapter over the fragment's lists, then shows or hides the empty-state
 * view. lazyLoadData does the first load and sets loaded, and from then on initView repeats the
 * load. The nested adapter sizes each cell from the screen dimensions, can give some slots to feed
 * ads, and loads images with Glide.
 */
package com.welveno.wallpaper.dialog.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.NewestVideoAdapter
import com.welveno.wallpaper.databinding.FragmentWallpaperBinding
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.model.NewestVideoModel
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.util.CommonUtil

import unnamed.AppConfig
import unnamed.DimenUtil
import unnamed.Logger
import unnamed.NetworkHelper
import unnamed.ScreenUtil

class BaseWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperBinding>() {
    /**
     * Set at the end of loadListData; initView checks it so the list is rebuilt when the view is
     * created again after the first load.
     */
    private var loaded = false
    private var isNewestVideoMode = false
    private var isSinglePreview = false
    private var isGroupMode = false
    private var isLocked = false
    /**
     * Passed on to preview screens as the image type; the value 3 together with isGroupMode
     * selects the group branch of the click handler.
     */
    private var wallpaperType = -1
    /**
     * Used as the span count for both grid layouts and as the divisor for cell sizes in
     * BaseWallpaperAdapter.
     */
    private var columnCount = -1
    private var wallpaperList: MutableList<BaseWallpaperModel> = ArrayList()
    private val newestVideoList: MutableList<NewestVideoModel> = ArrayList()
    private lateinit var newestVideoAdapter: NewestVideoAdapter
    private var useSearchAction = false

    private fun loadListData() {
        if (isNewestVideoMode){
            dataBinding.recyclerList.layoutManager = GridLayoutManager(requireContext(), columnCount)
            newestVideoAdapter = NewestVideoAdapter(newestVideoList)
            dataBinding.recyclerList.adapter = newestVideoAdapter
            // Every click passes the whole list as parallel arrays of urls, covers and ids, so the
            // browser opens at the tapped position and can page through all the videos.
            newestVideoAdapter.setOnItemClickListener { _, _, position ->
                val urlList = mutableListOf<String>()
                newestVideoList.forEach { t ->
                    urlList.add(t.url)
                }
                // The arrays are built in list order, so index i in each array refers to the same
                // video.
                val coverList = Array(newestVideoList.size) { newestVideoList[it].cover }
                val idList = Array(newestVideoList.size) { newestVideoList[it].id.toString() }
                VideoBrowseActivity.start(requireActivity() as AppCompatActivity, urlList.toTypedArray(),
                    coverList, idList, position)
            }
            // The empty state is decided once, when the adapter is attached.
            nullDataView(newestVideoList.isEmpty())
        }else {
            val manager = GridLayoutManager(requireContext(), columnCount)
            dataBinding.recyclerList.layoutManager = manager
            // isGroupMode is passed as isCenterCrop, so group grids always crop images to the
            // fixed cell size.
            val mWallpaperAdapter = BaseWallpaperAdapter(wallpaperList,
                columnCount,
                isGroupMode,
                mActivity = requireActivity())
            dataBinding.recyclerList.adapter = mWallpaperAdapter
            nullDataView(wallpaperList.isEmpty())
            mWallpaperAdapter.setOnItemClickListener { _, _, position ->
                if (!CommonUtil.isClickAllowed()) {
                    return@setOnItemClickListener
                }
                // A locked item opens no preview; instead the tapped item's name and video flag go
                // to the search screen, run through the activity's runAction.
                if (isLocked) {
                    (requireActivity() as BaseActivity<*, *>).runAction {
                        CommonUtil.toSearchActivityWithQueryText(
                            requireContext(), wallpaperList[position].name, wallpaperList[position].isVideo
                        )
                    }
                    return@setOnItemClickListener
                }
                val isGroup = isGroupMode
                // Group mode takes this branch only for type 3; other types fall through to the
                // single or list preview below.
                if (isGroup && wallpaperType == 3) {
                    Logger.log("点击了$isGroup")
                    if (useSearchAction) {
                        (requireActivity() as BaseActivity<*, *>).runAction {
                            val previewImageList = wallpaperList.map {
                                PreviewImageModel(
                                    if (TextUtils.isEmpty(it.id)) 0 else try {
                                        it.id.toInt()
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        0
                                    }, wallpaperType, it.url
                                )
                            } as ArrayList<PreviewImageModel>
                            // Opens the list preview at the tapped position with type 3.
                            CommonUtil.toImageViewPreviewActivity(
                                requireActivity(), previewImageList, true, position, 3, true
                            )
                        }
                    }else {
                        val previewImageList = wallpaperList.map {
                            PreviewImageModel(
                                if (TextUtils.isEmpty(it.id)) 0 else try {
                                    it.id.toInt()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    0
                                }, wallpaperType, it.url
                            )
                        } as ArrayList<PreviewImageModel>
                        // When the group id is empty, this tap opens nothing.
                        if (wallpaperList[position].groupId.isNotEmpty()) {
                            CommonUtil.toGroupsImageViewPreviewActivity(
                                requireActivity(),
                                wallpaperList[position].name,
                                wallpaperList[position].groupId
                            )
                        }
                    }
                }else {
                    val wallModel = wallpaperList[position]
                    val imageId = if (TextUtils.isEmpty(wallModel.id)) 0 else try {
                        wallModel.id.toInt()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        0
                    }
                    // Single preview shows only the tapped item, so the list has one element and
                    // the start index is 0.
                    if (isSinglePreview) {
                        CommonUtil.toImageViewPreviewActivity(
                            requireActivity(), arrayListOf(PreviewImageModel(imageId, 1, wallModel.url)),
                            true, 0, wallpaperType,false
                        )
                    } else {
                        // As in the branches above, an id that is empty or not an integer
                        // becomes 0, so every wallpaper keeps its place in the preview.
                        val previewImageList = wallpaperList.map {
                            PreviewImageModel(
                                it.id.toIntOrNull() ?: 0,  1, it.url
                            )
                        } as ArrayList<PreviewImageModel>
                        CommonUtil.toImageViewPreviewActivity(
                            requireActivity(), previewImageList, false, position, wallpaperType,false
                        )
                    }
                }
            }
        }
        loaded = true
    }

    /**
     * Shows the empty-state view when there is no data and picks its content: the plain no-data
     * image and text while the network is available, and the network-error image and text
     * otherwise.
     */
    private fun nullDataView(isNullData: Boolean) {
        if (isNullData) {
            // Visibility is written only when it changes.
            if (dataBinding.nullDataView.visibility != View.VISIBLE) {
                dataBinding.nullDataView.visibility = View.VISIBLE
            }
            if (NetworkHelper.isNetworkAvailable(requireContext())) {
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.ic_null_data)
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data).text = dataBinding.nullDataView.context.getText(R.string.null_data_txt)
            } else {
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data).text = dataBinding.nullDataView.context.getText(R.string.null_data_network)
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (dataBinding.nullDataView.visibility != View.GONE) {
                dataBinding.nullDataView.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun initView() {
        if (loaded) loadListData()
    }

    override fun lazyLoadData() {
        loadListData()
    }

    override fun initDataObserver() = Unit

    /**
     * Cells are sized from the screen width and height and columnCount; later blocks in convert
     * overwrite earlier sizes, so the last matching condition wins.
     */
    class BaseWallpaperAdapter(
        list: MutableList<BaseWallpaperModel>,
        private val columnCount: Int,
        private val isCenterCrop: Boolean,
        private val isAutoHeight: Boolean=true,
        private val showAd:Boolean =false,
        private val mActivity: FragmentActivity) :
        BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(R.layout.item_base_wallpaper_new, list) {

        override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {
            // With showAd, an item becomes an ad slot when its index (found by indexOf) is not 0
            // and leaves remainder 3 mod 8, as at indexes 3, 11 and 19. If the item three places
            // earlier is already tagged "ad", the cell is left unbound. Otherwise this item is
            // tagged "ad" and a feed ad starts inside its item view, which skips the normal image
            // binding.
            if (showAd&&data.indexOf(item)!=0&&data.indexOf(item)%8==3){
                if (data[data.indexOf(item)-3].english=="ad"){
                    return
                }
                item.english="ad"
                (mActivity as BaseActivity<*, *>).adStartSQFeed(holder.itemView as ViewGroup,"BaseWallpaperFragment")
                return
            }
            val image = holder.itemView.findViewById<ImageView>(R.id.iv_video_cover)
            val imageLP = image.layoutParams
            // Example: a screen 1080 px wide and 2340 px tall with 3 columns gives a cell
            // 1080/3-10 = 350 px wide and 2340/5-10 = 458 px tall.
            imageLP.width = ScreenUtil.getScreenWidth() / columnCount-10
            imageLP.height = ScreenUtil.getScreenHeight() / (columnCount + 2)-10
            image.layoutParams = imageLP
            if (item.isVideo) {
                holder.setVisible(R.id.iv_flag, true)
            }
            // The name label stays hidden unless the item belongs to a group.
            holder.setGone(R.id.tv_name, true)
            item.run {
                // A non-empty isGroup() value is shown in the size label, in parentheses when the
                // user is logged in, and it also reveals the name.
                if (isGroup().isNotEmpty()) {
                    holder.setVisible(R.id.tv_size, true)
                    holder.setText(R.id.tv_size,
                        if (AppConfig.isLoggedIn()) "("+isGroup()+")" else isGroup())
                    holder.setVisible(R.id.tv_name,true)
                    holder.setText(R.id.tv_name,name)
                }
            }
            if (isCenterCrop) {
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                val lp = image.layoutParams
                lp.height = ScreenUtil.getScreenHeight() / (columnCount + 2)-10
                lp.width = ScreenUtil.getScreenWidth() / columnCount-10
                image.layoutParams = lp
            }
            if (item.isResetSize) {
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                val lp = image.layoutParams
                lp.height = ScreenUtil.getScreenHeight() / (columnCount + 2)-10
                lp.width = ScreenUtil.getScreenWidth() / columnCount-10
                image.layoutParams = lp
            }
            // In fixed-height mode, square layouts take the cell width as the height (350 px in
            // the example above), and other layouts use 220 px.
            if (!isAutoHeight) {
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                val lp = image.layoutParams
                imageLP.width = ScreenUtil.getScreenWidth() / columnCount-10
                if (AppConfig.isSquareLayout()){
                    imageLP.height = ScreenUtil.getScreenWidth() / columnCount-10
                }else{
                    lp.height=220
                }
                image.layoutParams = lp
            }
            item.let {
                // Remote images are center-cropped with 10 px rounded corners, and the loading
                // image serves as both placeholder and error image.
                if (item.url.isNotEmpty()) {
                    val options = RequestOptions()
                        .transform(RoundedCorners(10))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                    Glide.with(image)
                        .applyDefaultRequestOptions(options)
                        .load(item.url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(image)
                }
            }

            //分类图片 则改用本地资源显示
            if (item.classifyImage != -1){
                // A classifyImage other than -1 is a local resource, loaded into the same view
                // after the url request. Its height is 142 dp for tall layouts; otherwise it is
                // the cell width divided by 1.655, so 350/1.655 gives 211 px. Its width is 20 px
                // less than a column.
                val lp = image.layoutParams
                image.scaleType = ImageView.ScaleType.FIT_XY
                image.adjustViewBounds = true
                lp.height =
                    if(AppConfig.isTallLayout()){
                        DimenUtil.dp2px(142f)
                    }else{
                        ((ScreenUtil.getScreenWidth() / columnCount-10)/1.655).toInt()
                    }
                lp.width = ScreenUtil.getScreenWidth() / columnCount-20
                image.layoutParams = lp
                val options = RequestOptions()
                    .transform(RoundedCorners(25))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
                Glide.with(image)
                    .applyDefaultRequestOptions(options)
                    .load(item.classifyImage)
                    .into(image)
            }
        }

        /**
         * Each position gets its own view type, so a holder is reused only for the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    companion object
}
