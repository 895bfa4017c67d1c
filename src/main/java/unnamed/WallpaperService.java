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

/**
 * 壁纸相关接口
 */
public interface WallpaperService {

    /**
     * 获取壁纸列表
     * API:/wallpaper/getList
     */
    @UG("wallpaper/getList")
    @rl
    Object               getWallpaperList(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListModel>> continuation);

    /**
     * 获取壁纸分类列表
     * API:/wallpaper/getClassList
     */
    @UG("wallpaper/getClassList")
    @rl
    Object               getWallpaperClassList(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListModel>> continuation);

    /**
     * 获取最新壁纸
     * API:wallpaper/getNewList
     */
    @UG("wallpaper/getNewList")
    @rl
    Object               getWallpaperNewestList(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperNewestListModel>> continuation);

    /**
     * 获取壁纸列表分类页面数据
     * API:/wallpaper/getList
     */
    @UG("wallpaper/getList")
    @rl
    Object               getWallpaperListClassify(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperClassifyTabModel>> continuation);

    /**
     * 获取最新壁纸页面数据
     * API:wallpaper/getNewList
     */
    @UG("wallpaper/getNewList")
    @rl
    Object               getWallpaperNewList(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperDiscoverTabModel>> continuation);

    /**
     * 获取视频
     * API:/video/getList
     */
    @UG("video/getList")
    @rl
    Object               getVideoList(@bk HashMap<String, String> param, rd<? super BaseResponse<VideoBean>> continuation);

    /**
     * 获取视频分类
     * API: /video/getClassList
     */
    @UG("video/getClassList")
    @rl
    Object               getVideoClassList(@bk HashMap<String, String> param, rd<? super BaseResponse<VideoTypeBean>> continuation);

    /**
     * 获取最新的视频
     * API:/video/getNewList
     */
    @UG("video/getNewList")
    @rl
    Object               getVideoNewestList(@bk HashMap<String, String> param, rd<? super BaseResponse<VideoNewestListModel>> continuation);

    /**
     * 获取最新视频页面数据
     * API:video/getNewList
     */
    @UG("video/getNewList")
    @rl
    Object               getVideoDiscoverList(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperDiscoverTabModel>> continuation);

    /**
     * 获取Meme
     * API:/emots/getList
     */
    @UG("emots/getList")
    @rl
    Object               getMemeList(@bk HashMap<String, String> param, rd<? super BaseResponse<MemeModel>> continuation);

    /**
     * Same endpoint as getMemeList, but the body is parsed as FreewallpaperClassifyTabModel. Both
     * methods must stay on one path, since the response shape is set by the return type and not by
     * the URL.
     */
    @UG("emots/getList")
    @rl
    Object               getEmotsList(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperClassifyTabModel>> continuation);

    /**
     * 获取meme分类
     * API:/emots/getClassList
     */
    @UG("emots/getClassList")
    @rl
    Object               getMemeClassList(@bk HashMap<String, String> param, rd<? super BaseResponse<MemeClassModel>> continuation);

    /**
     * 获取动图分类
     * API:/groups/getGroupClassList
     */
    @UG("groups/getGroupClassList")
    @rl
    Object               getGroupClassList(@bk HashMap<String, String> param, rd<? super BaseResponse<MemeClassModel>> continuation);

    /**
     * 获取动图列表
     * API:/groups/getGroupList
     */
    @UG("groups/getGroupList")
    @rl
    Object               getGroupListAll(@bk HashMap<String, String> param, rd<? super BaseResponse<GroupListModel>> continuation);

    /**
     * Same endpoint as getGroupListAll, parsed as FreewallpaperClassifyTabModel for the classify
     * tab. A change to the response of groups/getGroupList affects both methods.
     */
    @UG("groups/getGroupList")
    @rl
    Object               getGroupListClassify(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperClassifyTabModel>> continuation);

    /**
     * 获取动图壁纸列表
     * API:/groups/getGroupListV2
     */
    @UG("groups/getGroupListV2")
    @rl
    Object               getGroupListV2(@bk HashMap<String, String> param, rd<? super BaseResponse<GroupListForWallpaperModel>> continuation);

    /**
     * 获取动图图片列表
     * API:/groups/getGroupPicList
     */
    @UG("groups/getGroupPicList")
    @rl
    Object               getGroupPicList(@bk HashMap<String, String> param, rd<? super BaseResponse<GroupChildrenModel>> continuation);

    /**
     * 获取收藏动图
     * API:/collect/getGroupList
     */
    @UG("collect/getGroupList")
    @rl
    Object               getCollectGroupList(@bk HashMap<String, String> param, rd<? super BaseResponse<CollectListBean>> continuation);

    /**
     * 获取收藏动图
     * API:/collect/getGroupList
     */
    @UG("collect/getGroupList")
    @rl
    Object               getCollectGroupWallpapers(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListDataModel>> continuation);

    /**
     * 获取收藏壁纸
     * API:/collect/getWallpaperList
     */
    @UG("collect/getWallpaperList")
    @rl
    Object               getCollectWallpapers(@bk HashMap<String, String> param, rd<? super BaseResponse<CollectListBean>> continuation);

    /**
     * 获取收藏视频
     * API:/collect/getVideoList
     */
    @UG("collect/getVideoList")
    @rl
    Object               getCollectVideoList(@bk HashMap<String, String> param, rd<? super BaseResponse<CollectListBean>> continuation);

    /**
     * 获取收藏头像
     * API:/collect/getAvatarList
     */
    @UG("collect/getAvatarList")
    @rl
    Object               getCollectAvatarList(@bk HashMap<String, String> param, rd<? super BaseResponse<CollectListBean>> continuation);

    /**
     * 获取Carousel
     * API:/center/getCarousel
     */
    @UG("center/getCarousel")
    @rl
    Object               getCarousel(@bk HashMap<String, String> param, rd<? super BaseResponse<CarouseModel>> continuation);

    /**
     * 获取个人中心信息
     * API:center/centerInfo
     */
    @UG("center/centerInfo")
    @rl
    Object               getCenterInfo(@bk HashMap<String, String> param, rd<? super BaseResponse<CollectSize>> continuation);

    /**
     * 更新个人中心信息
     * API:center/updateInfo
     */
    @UG("center/updateInfo")
    @rl
    Object               updateInfo(@bk HashMap<String, String> param, rd<? super BaseResponse<?>> continuation);

    /**
     * 意见反馈
     * API:/feedback/submit
     */
    @UG("feedback/submit")
    @rl
    Object               submitFeedback(@bk HashMap<String, String> param, rd<? super BaseResponse<?>> continuation);

    /**
     * 获取OSS
     * API:/common/getPutObjectSts
     */
    @UG("common/getPutObjectSts")
    @rl
    Object               getPutObjectSts(@bk HashMap<String, String> param, rd<? super BaseResponse<AliyunOssBean>> continuation);

    /**
     * 搜索
     * API:/search/search
     */
    @UG("search/search")
    @rl
    Object               searchWallpapers(@bk HashMap<String, String> param, rd<? super BaseResponse<BaseSearchModel>> continuation);

    /**
     * 获取头像分类
     * API:avatar/getClassList
     */
    @UG("avatar/getClassList")
    @rl
    Object               getAvatarClassList(@bk HashMap<String, String> param, rd<? super BaseResponse<MemeClassModel>> continuation);

    /**
     * 获取Avatars
     * API:avatar/getList
     */
    @UG("avatar/getList")
    @rl
    Object               getAvatarList(@bk HashMap<String, String> param, rd<? super BaseResponse<AvartsModel>> continuation);

    /**
     * Same endpoint as getAvatarList, parsed as FreewallpaperClassifyTabModel instead of
     * AvartsModel. Keep the two paths in step.
     */
    @UG("avatar/getList")
    @rl
    Object               getAvatarClassifyList(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperClassifyTabModel>> continuation);

    /**
     * 是否收藏
     * API:/collect/isCollect
     */
    @UG("collect/isCollect")
    @rl
    Object               isCollect(@bk HashMap<String, String> param, rd<? super BaseResponse<IsCollectBean>> continuation);

    /**
     * 收藏
     * API:/collect/collect
     */
    @UG("collect/collect")
    @rl
    Object               collectWallpaper(@bk HashMap<String, String> param, rd<? super BaseResponse<?>> continuation);

    /**
     * 游客注册
     * API:/login/doRegisterTourist
     */
    @UG("login/doRegisterTourist")
    @rl
    Object               doRegisterTourist(@bk HashMap<String, String> param, rd<? super BaseResponse<? extends UserBean>> continuation);

    /**
     * 上报IP
     * API:/reportIp/report
     */
    @UG("https://report-api.example/reportIp/report")
    @rl
    Object                 reportIp(@bk HashMap<String, String> param, rd<? super BaseResponse<Object>> continuation);

    /**
     * 退出登录
     */
    @UG("center/logout")
    @rl
    Object               logout(@bk HashMap<String, String> param, rd<? super BaseResponse<? extends UserBean>> continuation);

    /**
     * 绑定微信
     */
    @UG("login/doBindWechat")
    @rl
    Object               doBindWechat(@bk HashMap<String, String> param, rd<? super BaseResponse<? extends UserBean>> continuation);

    /**
     * 获取猜你喜欢
     */
    @UG("find/wallpaper/guessYouLikeWallpaper")
    @rl
    Object               getGuessYouLikeWallpapers(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperDiscoverTabModel>> continuation);

    /**
     * 获取热门头像
     */
    @UG("find/wallpaper/hotAvatarList")
    @rl
    Object               getHotAvatarList(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperDiscoverTabModel>> continuation);

    /**
     * 获取热门表情
     */
    @UG("find/wallpaper/hotEmotsList")
    @rl
    Object               getHotEmotsList(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperDiscoverTabModel>> continuation);

    /**
     * 获取排行榜数据
     */
    @UG("ranking/wallpaper/getRankingList")
    @rl
    Object               getRankingList(@bk HashMap<String, String> param, rd<? super BaseResponse<FreewallpaperClassifyTabModel>> continuation);

    /**
     * 按父分类id获取壁纸分类列表
     * API:/v2/wallpaperClass/getAllByParentId
     */
    @UG("v2/wallpaperClass/getAllByParentId")
    @rl
    Object               getWallpaperClassesByParentId(@bk HashMap<String, String> param, rd<? super BaseResponse<ComplimentTouxiangModel>> continuation);

    /**
     * 按分类id获取头像集合
     * API:/v2/wallpaper/getListByClassId
     */
    @UG("v2/wallpaper/getListByClassId")
    @rl
    Object               getTouxiangByClassId(@bk HashMap<String, String> param, rd<? super BaseResponse<ComplimentTouxiangModel>> continuation);

    /**
     * 获取子分类及其壁纸集合
     * API:/v2/wallpaperClass/getAllByParentIdChildWallpaper
     */
    @UG("v2/wallpaperClass/getAllByParentIdChildWallpaper")
    @rl
    Object               getClassChildWallpapers(@bk HashMap<String, String> param, rd<? super BaseResponse<ComplimentHotPictureModel>> continuation);

    /**
     * 按分类id获取壁纸图片集合
     * API:/v2/wallpaper/getListByClassId
     */
    @UG("v2/wallpaper/getListByClassId")
    @rl
    Object               getThemeWallpapersByClassId(@bk HashMap<String, String> param, rd<? super BaseResponse<ThemeWallPaperModel>> continuation);

    /**
     * 获取文案列表
     * API:/copywriting/getCopywritingList
     */
    @UG("copywriting/getCopywritingList")
    @rl
    Object               getCopywritingList(@bk HashMap<String, String> param, rd<? super BaseResponse<CopyWritingList>> continuation);

    /**
     * 获取文案分类列表
     * API:/copywriting/getCopywritingClassList
     */
    @UG("copywriting/getCopywritingClassList")
    @rl
    Object               getCopywritingClassList(@bk HashMap<String, String> param, rd<? super BaseResponse<CopyWritingClassList>> continuation);

    /**
     * 获取朋友圈图片列表
     * API:/momentsImage/getMomentsImageList
     */
    @UG("momentsImage/getMomentsImageList")
    @rl
    Object               getMomentsImageList(@bk HashMap<String, String> param, rd<? super BaseResponse<MomentsBean>> continuation);

    /**
     * 按类型获取壁纸分类集合
     * API:/v2/wallpaperClass/getAllByType
     */
    @UG("v2/wallpaperClass/getAllByType")
    @rl
    Object               getWallpaperClassesByType(@bk HashMap<String, String> param, rd<? super BaseResponse<MemeClassModel>> continuation);

    /**
     * 按父分类id获取子分类集合
     * API:/v2/wallpaperClass/getAllByParentId
     */
    @UG("v2/wallpaperClass/getAllByParentId")
    @rl
    Object               getWallpaperClassesByParentIdV2(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperBeautifulListModel>> continuation);

    /**
     * 按id获取分类集合
     * API:/v2/wallpaperClass/getTypeByIds
     */
    @UG("v2/wallpaperClass/getTypeByIds")
    @rl
    Object               getWallpaperClassTypeByIds(@bk HashMap<String, String> param, rd<? super BaseResponse<BeautifulHotClassModel>> continuation);

    /**
     * 按分类id获取图片集合
     * API:/v2/wallpaper/getListByClassId
     */
    @UG("v2/wallpaper/getListByClassId")
    @rl
    Object               getWallpapersByClassId(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListDataModel>> continuation);

    /**
     * 获取分类下图片随机集合
     * API:/v2/wallpaper/getRandListByClassAll
     */
    @UG("v2/wallpaper/getRandListByClassAll")
    @rl
    Object               getRandWallpapersByClassAll(@bk HashMap<String, String> param, rd<? super BaseResponse<BeautifulDayWrapperModel>> continuation);

    /**
     * 按类型获取图片随机集合
     * API:/v2/wallpaper/getRandListByType
     */
    @UG("v2/wallpaper/getRandListByType")
    @rl
    Object               getRandWallpapersByType(@bk HashMap<String, String> param, rd<? super BaseResponse<BeautifulHotHeadModel>> continuation);

    /**
     * 按分类id获取全部图片随机集合
     * API:/v2/wallpaper/getRandAllByClassId
     */
    @UG("v2/wallpaper/getRandAllByClassId")
    @rl
    Object               getRandAllWallpapersByClassId(@bk HashMap<String, String> param, rd<? super BaseResponse<BeautifulHotHeadModel>> continuation);

    /**
     * 按父分类id获取随机头像
     * API:/v2/wallpaper/getRandListByParentId
     */
    @UG("v2/wallpaper/getRandListByParentId")
    @rl
    Object               getRandAvatarsByParentId(@bk HashMap<String, String> param, rd<? super BaseResponse<AvartsModel>> continuation);

    /**
     * 获取图片随机集合
     * API:/v2/wallpaper/getRandList
     */
    @UG("v2/wallpaper/getRandList")
    @rl
    Object               getRandWallpapers(@bk HashMap<String, String> param, rd<? super BaseResponse<GuessLikeBean>> continuation);

    /**
     * 获取动图子图片随机集合
     * API:/v2/groups/getRandAllChildPic
     */
    @UG("v2/groups/getRandAllChildPic")
    @rl
    Object               getRandAllChildPic(@bk HashMap<String, String> param, rd<? super BaseResponse<GroupLiveWallpaperBean>> continuation);

    /**
     * 获取收藏网络热搜集合
     * API:/v2/collect/getNetworkHotList
     */
    @UG("v2/collect/getNetworkHotList")
    @rl
    Object               getNetworkHotCollects(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListDataModel>> continuation);

    /**
     * 获取收藏图片集合
     * API:/v2/collect/getWallpaperList
     */
    @UG("v2/collect/getWallpaperList")
    @rl
    Object               getCollectWallpaperListV2(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListDataModel>> continuation);

    /**
     * 获取收藏图片集合
     * API:/v2/collect/getWallpaperListV2
     */
    @UG("v2/collect/getWallpaperListV2")
    @rl
    Object               getCollectWallpaperListV3(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListDataModel>> continuation);

    /**
     * 获取收藏动图壁纸集合
     * API:/v2/collect/getGroupList
     */
    @UG("v2/collect/getGroupList")
    @rl
    Object               getCollectGroupListV2(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListDataModel>> continuation);

    /**
     * 获取收藏头像集合
     * API:/v2/collect/getAvatarList
     */
    @UG("v2/collect/getAvatarList")
    @rl
    Object               getCollectAvatarListV2(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListDataModel>> continuation);

    /**
     * 获取收藏视频集合
     * API:/v2/collect/getVideoList
     */
    @UG("v2/collect/getVideoList")
    @rl
    Object               getCollectVideoListV3(@bk HashMap<String, String> param, rd<? super BaseResponse<WallpaperListDataModel>> continuation);

    /**
     * 收藏
     * API:/v2/collect/collect
     */
    @UG("v2/collect/collect")
    @rl
    Object               collectWallpaperV2(@bk HashMap<String, String> param, rd<? super BaseResponse<?>> continuation);

    /**
     * 判断是否收藏
     * API:/v2/collect/isCollect
     */
    @UG("v2/collect/isCollect")
    @rl
    Object               isCollectV2(@bk HashMap<String, String> param, rd<? super BaseResponse<IsCollectBean>> continuation);

    /**
     * 获取Ring分类数据
     * API:/ring/getRingCategory
     */
    @rl
    @UG
    Object                getRingTabList(@bk HashMap<String, String> params, @sX String url, rd<? super BaseResponse<RingGetRingCategoryBean>> continuation);

    /**
     * Ring列表数据
     * API:/ring/getRingList
     */
    @UG
    @rl
    Object                getRingDataList(@bk HashMap<String, String> params, @sX String url, rd<? super BaseResponse<RingGetRingListBean>> continuation);

    /**
     * app用户登录注册
     * API:/login/doRegisterTourist
     */
    @UG
    @rl
    Object                doRingRegisterTourist(@bk HashMap<String, String> params, @sX String url, rd<? super BaseResponse<UserRingBean>> continuation);

    /**
     * Default-argument bridges: bit 2 of the mask selects the default URL.
     */
    abstract class DefaultImpls {
        /**
         * Static bridge for calls that leave out the url argument. i is a bitmask of omitted
         * parameters, and obj must be null or the call is rejected.
         */
        public static Object                getRingTabList$default(WallpaperService wallpaperService, HashMap hashMap, String str, rd continuation, int i, Object obj) {
            // A non-null obj marks a super call with defaults, which this bridge does not support,
            // so it throws instead of guessing a URL.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRingTabList");
            } else if ((i & 2) != 0) {
                // Mask bit value 2 is the second parameter, url. With i = 2 the URL is built on
                // every call from the ring base URL. The path is appended with no separator, so
                // the base must end with a slash.
                str = RetrofitClient.getRingBaseUrl() + "ring/getRingCategory";
                return wallpaperService.getRingTabList(hashMap, str, continuation);
            } else {
                // The mask bit is clear, so the caller's url is passed through unchanged. No
                // default is substituted, even when the caller's url is null or empty.
                return wallpaperService.getRingTabList(hashMap, str, continuation);
            }
        }

        /**
         * Same bridge pattern as getRingTabList$default, defaulting to the ring/getRingList path.
         */
        public static Object                getRingDataList$default(WallpaperService wallpaperService, HashMap hashMap, String str, rd continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRingDataList");
            } else if ((i & 2) != 0) {
                // Mask bit 2 set: the URL is resolved against the ring base, not the service's
                // default base.
                str = RetrofitClient.getRingBaseUrl() + "ring/getRingList";
                return wallpaperService.getRingDataList(hashMap, str, continuation);
            } else {
                // The caller's url is used as given when mask bit 2 is clear.
                return wallpaperService.getRingDataList(hashMap, str, continuation);
            }
        }

        /**
         * Same bridge pattern, defaulting to the tourist-registration path on the ring base.
         */
        public static Object                doRingRegisterTourist$default(WallpaperService wallpaperService, HashMap hashMap, String str, rd continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doRingRegisterTourist");
            } else if ((i & 2) != 0) {
                // This is the same path as doRegisterTourist, but on the ring base URL and parsed
                // as UserRingBean. The two registrations can reach different hosts.
                str = RetrofitClient.getRingBaseUrl() + "login/doRegisterTourist";
                return wallpaperService.doRingRegisterTourist(hashMap, str, continuation);
            } else {
                // The caller's url is used as given when mask bit 2 is clear.
                return wallpaperService.doRingRegisterTourist(hashMap, str, continuation);
            }
        }
    }
}
