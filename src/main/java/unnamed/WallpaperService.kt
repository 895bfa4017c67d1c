/*
 * Declares the app's HTTP calls for a Retrofit client: each suspend method sends its field map as
 * a form-encoded POST body and suspends until the reply is parsed into a BaseResponse typed with
 * the model the caller reads. Paths without a leading slash are resolved against the Retrofit base
 * URL, so they land under whatever path that base already has. Some endpoints are declared under
 * several names with different result types, so one server reply can be read as whichever model a
 * screen needs. The methods whose url parameter carries @Url ignore the base URL and post to the
 * full address they are given; by default that is the report-IP address or the ring base URL
 * joined with a path. Retrofit rejects a null key or value in a field map with an exception before
 * sending, which matters for the maps typed with nullable values.
 */
package unnamed;

import com.welveno.base.data.bean.CollectListBean;
import com.welveno.base.data.bean.CollectSize;
import com.welveno.base.data.bean.IsCollectBean;
import com.welveno.base.data.bean.UserBean;
import com.welveno.base.data.bean.UserRingBean;
import com.welveno.base.data.net.BaseResponse;
import com.welveno.wallpaper.bean.AliyunOssBean;
import com.welveno.wallpaper.bean.VideoBean;
import com.welveno.wallpaper.bean.VideoTypeBean;
import com.welveno.wallpaper.model.AvartsModel;
import com.welveno.wallpaper.model.BaseSearchModel;
import com.welveno.wallpaper.model.BeautifulDayWrapperModel;
import com.welveno.wallpaper.model.BeautifulHotClassModel;
import com.welveno.wallpaper.model.BeautifulHotHeadModel;
import com.welveno.wallpaper.model.CarouseModel;
import com.welveno.wallpaper.model.ComplimentHotPictureModel;
import com.welveno.wallpaper.model.ComplimentTouxiangModel;
import com.welveno.wallpaper.model.CopyWritingClassList;
import com.welveno.wallpaper.model.CopyWritingList;
import com.welveno.wallpaper.model.FreewallpaperClassifyTabModel;
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabModel;
import com.welveno.wallpaper.model.GroupChildrenModel;
import com.welveno.wallpaper.model.GroupListForWallpaperModel;
import com.welveno.wallpaper.model.GroupListModel;
import com.welveno.wallpaper.model.GroupLiveWallpaperBean;
import com.welveno.wallpaper.model.GuessLikeBean;
import com.welveno.wallpaper.model.MemeClassModel;
import com.welveno.wallpaper.model.MemeModel;
import com.welveno.wallpaper.model.MomentsBean;
import com.welveno.wallpaper.model.RingGetRingCategoryBean;
import com.welveno.wallpaper.model.RingGetRingListBean;
import com.welveno.wallpaper.model.ThemeWallPaperModel;
import com.welveno.wallpaper.model.VideoNewestListModel;
import com.welveno.wallpaper.model.WallpaperBeautifulListModel;
import com.welveno.wallpaper.model.WallpaperListDataModel;
import com.welveno.wallpaper.model.WallpaperListModel;
import com.welveno.wallpaper.model.WallpaperNewestListModel;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 壁纸相关接口
 */
public interface WallpaperService {

    /**
     * 获取壁纸列表
     * API:/wallpaper/getList
     */
    @POST("wallpaper/getList")
    @FormUrlEncoded
    suspend fun getWallpaperList(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListModel>

    /**
     * 获取壁纸分类列表
     * API:/wallpaper/getClassList
     */
    @POST("wallpaper/getClassList")
    @FormUrlEncoded
    suspend fun getWallpaperClassList(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListModel>

    /**
     * 获取最新壁纸
     * API:wallpaper/getNewList
     */
    @POST("wallpaper/getNewList")
    @FormUrlEncoded
    suspend fun getWallpaperNewestList(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperNewestListModel>

    /**
     * 获取壁纸列表分类页面数据
     * API:/wallpaper/getList
     */
    @POST("wallpaper/getList")
    @FormUrlEncoded
    suspend fun getWallpaperListClassify(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * 获取最新壁纸页面数据
     * API:wallpaper/getNewList
     */
    @POST("wallpaper/getNewList")
    @FormUrlEncoded
    suspend fun getWallpaperNewList(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * 获取视频
     * API:/video/getList
     */
    @POST("video/getList")
    @FormUrlEncoded
    suspend fun getVideoList(@FieldMap param: HashMap<String, String>): BaseResponse<VideoBean>

    /**
     * 获取视频分类
     * API: /video/getClassList
     */
    @POST("video/getClassList")
    @FormUrlEncoded
    suspend fun getVideoClassList(@FieldMap param: HashMap<String, Int?>): BaseResponse<VideoTypeBean>

    /**
     * 获取最新的视频
     * API:/video/getNewList
     */
    @POST("video/getNewList")
    @FormUrlEncoded
    suspend fun getVideoNewestList(@FieldMap param: HashMap<String, String>): BaseResponse<VideoNewestListModel>

    /**
     * 获取最新视频页面数据
     * API:video/getNewList
     */
    @POST("video/getNewList")
    @FormUrlEncoded
    suspend fun getVideoDiscoverList(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * 获取Meme
     * API:/emots/getList
     */
    @POST("emots/getList")
    @FormUrlEncoded
    suspend fun getMemeList(@FieldMap param: HashMap<String, String>): BaseResponse<MemeModel>

    /**
     * Posts to the same emots/getList endpoint as getMemeList with the fields passed unchanged,
     * but parses the reply into FreewallpaperClassifyTabModel instead of MemeModel. The declared
     * return type alone decides which model the same server data is read into. A caller therefore
     * picks this name when it needs the classify-tab model and getMemeList when it needs the meme
     * model.
     */
    @POST("emots/getList")
    @FormUrlEncoded
    suspend fun getEmotsList(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * 获取meme分类
     * API:/emots/getClassList
     */
    @POST("emots/getClassList")
    @FormUrlEncoded
    suspend fun getMemeClassList(@FieldMap param: HashMap<String, String>): BaseResponse<MemeClassModel>

    /**
     * 获取动图分类
     * API:/groups/getGroupClassList
     */
    @POST("groups/getGroupClassList")
    @FormUrlEncoded
    suspend fun getGroupClassList(@FieldMap param: HashMap<String, String>): BaseResponse<MemeClassModel>

    /**
     * 获取动图列表
     * API:/groups/getGroupList
     */
    @POST("groups/getGroupList")
    @FormUrlEncoded
    suspend fun getGroupListAll(@FieldMap param: HashMap<String, String>): BaseResponse<GroupListModel>

    /**
     * Posts to groups/getGroupList just as getGroupListAll does, but reads the reply as
     * FreewallpaperClassifyTabModel rather than GroupListModel. Both calls send the same request
     * for the same fields, so a change to that endpoint's parameters affects both names.
     */
    @POST("groups/getGroupList")
    @FormUrlEncoded
    suspend fun getGroupListClassify(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * 获取动图壁纸列表
     * API:/groups/getGroupListV2
     */
    @POST("groups/getGroupListV2")
    @FormUrlEncoded
    suspend fun getGroupListV2(@FieldMap param: HashMap<String, String>): BaseResponse<GroupListForWallpaperModel>

    /**
     * 获取动图图片列表
     * API:/groups/getGroupPicList
     */
    @POST("groups/getGroupPicList")
    @FormUrlEncoded
    suspend fun getGroupPicList(@FieldMap param: HashMap<String, String>): BaseResponse<GroupChildrenModel>

    /**
     * 获取收藏动图
     * API:/collect/getGroupList
     */
    @POST("collect/getGroupList")
    @FormUrlEncoded
    suspend fun getCollectGroupList(@FieldMap param: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * 获取收藏动图
     * API:/collect/getGroupList
     */
    @POST("collect/getGroupList")
    @FormUrlEncoded
    suspend fun getCollectGroupWallpapers(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * 获取收藏壁纸
     * API:/collect/getWallpaperList
     */
    @POST("collect/getWallpaperList")
    @FormUrlEncoded
    suspend fun getCollectWallpapers(@FieldMap param: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * 获取收藏视频
     * API:/collect/getVideoList
     */
    @POST("collect/getVideoList")
    @FormUrlEncoded
    suspend fun getCollectVideoList(@FieldMap param: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * 获取收藏头像
     * API:/collect/getAvatarList
     */
    @POST("collect/getAvatarList")
    @FormUrlEncoded
    suspend fun getCollectAvatarList(@FieldMap param: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * 获取Carousel
     * API:/center/getCarousel
     */
    @POST("center/getCarousel")
    @FormUrlEncoded
    suspend fun getCarousel(@FieldMap param: HashMap<String, String>): BaseResponse<CarouseModel>

    /**
     * 获取个人中心信息
     * API:center/centerInfo
     */
    @POST("center/centerInfo")
    @FormUrlEncoded
    suspend fun getCenterInfo(@FieldMap param: HashMap<String, String>): BaseResponse<CollectSize>

    /**
     * 更新个人中心信息
     * API:center/updateInfo
     */
    @POST("center/updateInfo")
    @FormUrlEncoded
    suspend fun updateInfo(@FieldMap param: HashMap<String, String>): BaseResponse<*>

    /**
     * 意见反馈
     * API:/feedback/submit
     */
    @POST("feedback/submit")
    @FormUrlEncoded
    suspend fun submitFeedback(@FieldMap param: HashMap<String, String?>): BaseResponse<*>

    /**
     * 获取OSS
     * API:/common/getPutObjectSts
     */
    @POST("common/getPutObjectSts")
    @FormUrlEncoded
    suspend fun getPutObjectSts(@FieldMap param: HashMap<String, String>): BaseResponse<AliyunOssBean>

    /**
     * 搜索
     * API:/search/search
     */
    @POST("search/search")
    @FormUrlEncoded
    suspend fun searchWallpapers(@FieldMap param: HashMap<String, String>): BaseResponse<BaseSearchModel>

    /**
     * 获取头像分类
     * API:avatar/getClassList
     */
    @POST("avatar/getClassList")
    @FormUrlEncoded
    suspend fun getAvatarClassList(@FieldMap param: HashMap<String, String>): BaseResponse<MemeClassModel>

    /**
     * 获取Avatars
     * API:avatar/getList
     */
    @POST("avatar/getList")
    @FormUrlEncoded
    suspend fun getAvatarList(@FieldMap param: HashMap<String, String>): BaseResponse<AvartsModel>

    /**
     * Posts to avatar/getList just as getAvatarList does, with the same form fields, but parses
     * the reply as FreewallpaperClassifyTabModel instead of AvartsModel. A change to what that
     * endpoint expects or returns therefore has to suit both models.
     */
    @POST("avatar/getList")
    @FormUrlEncoded
    suspend fun getAvatarClassifyList(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * 是否收藏
     * API:/collect/isCollect
     */
    @POST("collect/isCollect")
    @FormUrlEncoded
    suspend fun isCollect(@FieldMap param: HashMap<String, String>): BaseResponse<IsCollectBean>

    /**
     * 收藏
     * API:/collect/collect
     */
    @POST("collect/collect")
    @FormUrlEncoded
    suspend fun collectWallpaper(@FieldMap param: HashMap<String, String>): BaseResponse<*>

    /**
     * 游客注册
     * API:/login/doRegisterTourist
     */
    @POST("login/doRegisterTourist")
    @FormUrlEncoded
    suspend fun doRegisterTourist(@FieldMap param: HashMap<String, String>): BaseResponse<UserBean>

    /**
     * 上报IP
     * API:/reportIp/report
     */
    @POST
    @FormUrlEncoded
    suspend fun reportIp(@FieldMap param: HashMap<String, String>, @Url url: String = RetrofitClient.getReportIpUrl()): BaseResponse<Any>

    /**
     * 退出登录
     */
    @POST("center/logout")
    @FormUrlEncoded
    suspend fun logout(@FieldMap param: HashMap<String, String>): BaseResponse<UserBean>

    /**
     * 绑定微信
     */
    @POST("login/doBindWechat")
    @FormUrlEncoded
    suspend fun doBindWechat(@FieldMap param: HashMap<String, String>): BaseResponse<UserBean>

    /**
     * 获取猜你喜欢
     */
    @POST("find/wallpaper/guessYouLikeWallpaper")
    @FormUrlEncoded
    suspend fun getGuessYouLikeWallpapers(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * 获取热门头像
     */
    @POST("find/wallpaper/hotAvatarList")
    @FormUrlEncoded
    suspend fun getHotAvatarList(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * 获取热门表情
     */
    @POST("find/wallpaper/hotEmotsList")
    @FormUrlEncoded
    suspend fun getHotEmotsList(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * 获取排行榜数据
     */
    @POST("ranking/wallpaper/getRankingList")
    @FormUrlEncoded
    suspend fun getRankingList(@FieldMap param: HashMap<String, String>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * 按父分类id获取壁纸分类列表
     * API:/v2/wallpaperClass/getAllByParentId
     */
    @POST("v2/wallpaperClass/getAllByParentId")
    @FormUrlEncoded
    suspend fun getWallpaperClassesByParentId(@FieldMap param: HashMap<String, String>): BaseResponse<ComplimentTouxiangModel>

    /**
     * 按分类id获取头像集合
     * API:/v2/wallpaper/getListByClassId
     */
    @POST("v2/wallpaper/getListByClassId")
    @FormUrlEncoded
    suspend fun getTouxiangByClassId(@FieldMap param: HashMap<String, String>): BaseResponse<ComplimentTouxiangModel>

    /**
     * 获取子分类及其壁纸集合
     * API:/v2/wallpaperClass/getAllByParentIdChildWallpaper
     */
    @POST("v2/wallpaperClass/getAllByParentIdChildWallpaper")
    @FormUrlEncoded
    suspend fun getClassChildWallpapers(@FieldMap param: HashMap<String, String>): BaseResponse<ComplimentHotPictureModel>

    /**
     * 按分类id获取壁纸图片集合
     * API:/v2/wallpaper/getListByClassId
     */
    @POST("v2/wallpaper/getListByClassId")
    @FormUrlEncoded
    suspend fun getThemeWallpapersByClassId(@FieldMap param: HashMap<String, String>): BaseResponse<ThemeWallPaperModel>

    /**
     * 获取文案列表
     * API:/copywriting/getCopywritingList
     */
    @POST("copywriting/getCopywritingList")
    @FormUrlEncoded
    suspend fun getCopywritingList(@FieldMap param: HashMap<String, String>): BaseResponse<CopyWritingList>

    /**
     * 获取文案分类列表
     * API:/copywriting/getCopywritingClassList
     */
    @POST("copywriting/getCopywritingClassList")
    @FormUrlEncoded
    suspend fun getCopywritingClassList(@FieldMap param: HashMap<String, String>): BaseResponse<CopyWritingClassList>

    /**
     * 获取朋友圈图片列表
     * API:/momentsImage/getMomentsImageList
     */
    @POST("momentsImage/getMomentsImageList")
    @FormUrlEncoded
    suspend fun getMomentsImageList(@FieldMap param: HashMap<String, String>): BaseResponse<MomentsBean>

    /**
     * 按类型获取壁纸分类集合
     * API:/v2/wallpaperClass/getAllByType
     */
    @POST("v2/wallpaperClass/getAllByType")
    @FormUrlEncoded
    suspend fun getWallpaperClassesByType(@FieldMap param: HashMap<String, String>): BaseResponse<MemeClassModel>

    /**
     * 按父分类id获取子分类集合
     * API:/v2/wallpaperClass/getAllByParentId
     */
    @POST("v2/wallpaperClass/getAllByParentId")
    @FormUrlEncoded
    suspend fun getWallpaperClassesByParentIdV2(@FieldMap param: HashMap<String, String?>): BaseResponse<WallpaperBeautifulListModel>

    /**
     * Same endpoint as getWallpaperClassesByParentIdV2; WallpaperFragment reads the tabs of the
     * beautiful-wallpaper edition (classId 12) through this name.
     * API:/v2/wallpaperClass/getAllByParentId
     */
    @POST("v2/wallpaperClass/getAllByParentId")
    @FormUrlEncoded
    suspend fun getWallpaperBeautifulClassList(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperBeautifulListModel>

    /**
     * 按id获取分类集合
     * API:/v2/wallpaperClass/getTypeByIds
     */
    @POST("v2/wallpaperClass/getTypeByIds")
    @FormUrlEncoded
    suspend fun getWallpaperClassTypeByIds(@FieldMap param: HashMap<String, String>): BaseResponse<BeautifulHotClassModel>

    /**
     * 按分类id获取图片集合
     * API:/v2/wallpaper/getListByClassId
     */
    @POST("v2/wallpaper/getListByClassId")
    @FormUrlEncoded
    suspend fun getWallpapersByClassId(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * Same endpoint as getWallpapersByClassId, sent with the appClient field; WallpaperVideoFragment
     * uses it for the SVIP edition.
     * API:/v2/wallpaper/getListByClassId
     */
    @POST("v2/wallpaper/getListByClassId")
    @FormUrlEncoded
    suspend fun getClientWallpaperList(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * 获取分类下图片随机集合
     * API:/v2/wallpaper/getRandListByClassAll
     */
    @POST("v2/wallpaper/getRandListByClassAll")
    @FormUrlEncoded
    suspend fun getRandWallpapersByClassAll(@FieldMap param: HashMap<String, String>): BaseResponse<BeautifulDayWrapperModel>

    /**
     * 按类型获取图片随机集合
     * API:/v2/wallpaper/getRandListByType
     */
    @POST("v2/wallpaper/getRandListByType")
    @FormUrlEncoded
    suspend fun getRandWallpapersByType(@FieldMap param: HashMap<String, String>): BaseResponse<BeautifulHotHeadModel>

    /**
     * 按分类id获取全部图片随机集合
     * API:/v2/wallpaper/getRandAllByClassId
     */
    @POST("v2/wallpaper/getRandAllByClassId")
    @FormUrlEncoded
    suspend fun getRandAllWallpapersByClassId(@FieldMap param: HashMap<String, String>): BaseResponse<BeautifulHotHeadModel>

    /**
     * 按父分类id获取随机头像
     * API:/v2/wallpaper/getRandListByParentId
     */
    @POST("v2/wallpaper/getRandListByParentId")
    @FormUrlEncoded
    suspend fun getRandAvatarsByParentId(@FieldMap param: HashMap<String, String>): BaseResponse<AvartsModel>

    /**
     * 获取图片随机集合
     * API:/v2/wallpaper/getRandList
     */
    @POST("v2/wallpaper/getRandList")
    @FormUrlEncoded
    suspend fun getRandWallpapers(@FieldMap param: HashMap<String, String>): BaseResponse<GuessLikeBean>

    /**
     * 获取动图子图片随机集合
     * API:/v2/groups/getRandAllChildPic
     */
    @POST("v2/groups/getRandAllChildPic")
    @FormUrlEncoded
    suspend fun getRandAllChildPic(@FieldMap param: HashMap<String, String>): BaseResponse<GroupLiveWallpaperBean>

    /**
     * 获取收藏网络热搜集合
     * API:/v2/collect/getNetworkHotList
     */
    @POST("v2/collect/getNetworkHotList")
    @FormUrlEncoded
    suspend fun getNetworkHotCollects(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * 获取收藏图片集合
     * API:/v2/collect/getWallpaperList
     */
    @POST("v2/collect/getWallpaperList")
    @FormUrlEncoded
    suspend fun getCollectWallpaperListV2(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * 获取收藏图片集合
     * API:/v2/collect/getWallpaperListV2
     */
    @POST("v2/collect/getWallpaperListV2")
    @FormUrlEncoded
    suspend fun getCollectWallpaperListV3(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * 获取收藏动图壁纸集合
     * API:/v2/collect/getGroupList
     */
    @POST("v2/collect/getGroupList")
    @FormUrlEncoded
    suspend fun getCollectGroupListV2(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * 获取收藏头像集合
     * API:/v2/collect/getAvatarList
     */
    @POST("v2/collect/getAvatarList")
    @FormUrlEncoded
    suspend fun getCollectAvatarListV2(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * 获取收藏视频集合
     * API:/v2/collect/getVideoList
     */
    @POST("v2/collect/getVideoList")
    @FormUrlEncoded
    suspend fun getCollectVideoListV3(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * Same endpoint as getCollectVideoListV3; CollectHelper reads the member video favourites
     * through this name.
     * API:/v2/collect/getVideoList
     */
    @POST("v2/collect/getVideoList")
    @FormUrlEncoded
    suspend fun getCollectVideoListV2(@FieldMap param: HashMap<String, String>): BaseResponse<WallpaperListDataModel>

    /**
     * 收藏
     * API:/v2/collect/collect
     */
    @POST("v2/collect/collect")
    @FormUrlEncoded
    suspend fun collectWallpaperV2(@FieldMap param: HashMap<String, String>): BaseResponse<*>

    /**
     * 判断是否收藏
     * API:/v2/collect/isCollect
     */
    @POST("v2/collect/isCollect")
    @FormUrlEncoded
    suspend fun isCollectV2(@FieldMap param: HashMap<String, String>): BaseResponse<IsCollectBean>

    /**
     * 获取Ring分类数据
     * API:/ring/getRingCategory
     */
    @FormUrlEncoded
    @POST
    suspend fun getRingTabList(@FieldMap params: HashMap<String, String>, @Url url: String = RetrofitClient.getRingBaseUrl() + "ring/getRingCategory"): BaseResponse<RingGetRingCategoryBean>

    /**
     * Ring列表数据
     * API:/ring/getRingList
     */
    @POST
    @FormUrlEncoded
    suspend fun getRingDataList(@FieldMap params: HashMap<String, String>, @Url url: String = RetrofitClient.getRingBaseUrl() + "ring/getRingList"): BaseResponse<RingGetRingListBean>

    /**
     * app用户登录注册
     * API:/login/doRegisterTourist
     */
    @POST
    @FormUrlEncoded
    suspend fun doRingRegisterTourist(@FieldMap params: HashMap<String, String>, @Url url: String = RetrofitClient.getRingBaseUrl() + "login/doRegisterTourist"): BaseResponse<UserRingBean>

    // The url defaults above are compiled by Kotlin into static bridges (getRingTabList$default,
    // getRingDataList$default, doRingRegisterTourist$default). A call that leaves out url gets the URL
    // built on every call from the ring base URL, the path appended without a separator, so the base
    // must end with a slash; a url the caller gives is passed on unchanged, even when empty.
}
