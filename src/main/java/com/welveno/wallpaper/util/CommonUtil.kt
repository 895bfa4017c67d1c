/*
 * Shared helpers for the wallpaper app: device and permission checks, navigation to the search and
 * preview screens, clipboard, Lottie and date formatting, and a one-shot network report. Most
 * functions are stateless. isClickAllowed keeps its last click time in this singleton, so every
 * caller shares one click window. getRandomNumber and getRandomNumbers read values kept in
 * AppConfig, and saveRandomNumbersToLocal writes the latter, so getRandomNumbers returns "-1"
 * until it has run once. The preview launchers start activities for a result with the request
 * codes below, which callers compare in onActivityResult.
 */
package com.welveno.wallpaper.util

import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.welveno.wallpaper.App
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.ui.activity.GroupImagePreviewActivity
import com.welveno.wallpaper.ui.activity.ImageViewPreviewActivity
import com.welveno.wallpaper.ui.activity.SearchActivity

import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.AppInfo
import unnamed.AppConfig
import unnamed.AppInfoProvider
import unnamed.ChannelFlags
import unnamed.HideDownloadRules
import unnamed.Logger
import unnamed.RandomHelper
import unnamed.ResponseDataHandler
import unnamed.RetrofitClient

/**
 * description: 公共工具类
 */
object CommonUtil : KoinComponent {
    //reqCode标识
    const val IMAGE_BACK_KEY = 10089
    /**
     * Request code passed by toGroupsImageViewPreviewActivity.
     */
    const val IMAGE_GROUP_BACK_KEY = 10099
    const val IMAGE_HEAD_BACK_KEY = 10100

    /**
     * Starts at 0, so the first call to isClickAllowed always passes: the current time in
     * milliseconds is far more than 1000 after 0.
     */
    private var lastClickTime: Long = 0
    /**
     * Milliseconds.
     */
    private const val FAST_CLICK_DELAY_TIME = 1000

    fun getRandomNumbers(): String {
        // Holds the string that saveRandomNumbersToLocal stores ("1" to "15"), or "-1" when
        // nothing has been saved yet.
        return AppConfig.get("randomNumber", "-1") as String
    }

    fun getTempRandomNumber(): String {
        // Appends the Celsius sign to the helper's number, giving a result such as "35℃".
        return "${RandomHelper.randomBetween(30, 41)}℃"
    }

    /**
     * The Koin lookup happens lazily, on the first access inside postIp.
     */
    private val appInfoProvider: AppInfoProvider by inject()

    fun postIp(oaid: String) {
        // Fire-and-forget: the caller is not suspended and gets no result. Success and failure are
        // only handled inside the coroutine.
        CoroutineScope(Dispatchers.IO)
            .launch {
                // runCatching turns a network or HTTP error into onFailure. The try below catches
                // errors from the response handler, which would otherwise escape onSuccess and end
                // the coroutine.
                runCatching {
                    RetrofitClient.getApiService().reportIp(
                        hashMapOf(
                            "projectId" to appInfoProvider.projectId,
                            "oaid" to oaid,
                            "channel" to AppInfo.channel,
                            "appClient" to appInfoProvider.appClientId,
                            "version" to AppInfo.versionName
                        )
                    )
                }.onSuccess {
                    try {
                        ResponseDataHandler.handle(it.data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
    }

    fun getRandomNumber(): Int {
        val valueKey = "random"

        // -1 is the sentinel for "not yet generated".
        val localRandom = AppConfig.get(valueKey, -1) as Int

        if (localRandom != -1) {
            return localRandom
        }
        // 首次生成后保存到本地，之后沿用
        val random = Random().nextInt(800) + 200

        // nextInt(800) yields 0..799, so the value lies in 200..999 (0 gives 200, 799 gives 999).
        // Once it is stored, every later call returns this same number.
        AppConfig.put(valueKey, random)

        return random
    }

    fun floatFormat(number: Float): String {
        // BigDecimal(double) keeps the exact binary value of the float, and HALF_DOWN rounds an
        // exact tie downward. For example, 2.25f is stored exactly and becomes "2.2", while 2.26f
        // becomes "2.3".
        val decimal: BigDecimal = BigDecimal(number.toDouble())
        return decimal.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString()
    }

    // 返回true表示不是快速点击
    fun isClickAllowed(): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        // Example: calls at 5000 ms and 5600 ms differ by 600, which is under 1000, so the second
        // call returns false. The time is updated even on a rejected call, so taps every 600 ms
        // keep being rejected.
        if ((currentClickTime - lastClickTime) < FAST_CLICK_DELAY_TIME) {
            flag = false
        }
        lastClickTime = currentClickTime
        return flag
    }

    fun copyToClipboard(context: Context, content: String) {
        // 获取ClipboardManager实例
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

// 将文本复制到剪贴板
        clipboardManager.setText(content)
        // The toast is shown every time; no check is made that the copy took effect.
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show()
    }

    /**
     * 启动Lottie动画
     */
    fun startPlayLottie(
        view: LottieAnimationView,
        repeatCount: Int,
        lottieFileName: String
    ) {
        // The String overload loads the animation from the app's assets by file name. It must be
        // set before playAnimation.
        view.setAnimation(lottieFileName)
        view.repeatCount = repeatCount
        view.playAnimation()
    }

    fun getMonthByDate(date: Date): String {
        // Date.month is zero-based, hence the +1. Single digits get a leading zero: a month index
        // of 2 becomes 3, giving "03", while 10 gives "11".
        val month = date.month + 1
        return if (month > 9) {
            month.toString()
        } else {
            "0${month}"
        }
    }

    fun getDayByDate(date: Date): String {
        // Date.date is the day of the month, starting at 1, so 5 gives "05".
        val day = date.date
        return if (day > 9) {
            day.toString()
        } else {
            "0${day}"
        }
    }

    fun hideDownload(): Boolean {
        // The checks run in order and stop at the first match.
        if (HideDownloadRules.matchesFirst()) {
            return true
        }
        if (HideDownloadRules.matchesSecond()) {
            return true
        }
        if (HideDownloadRules.matchesThird()) {
            return true
        }
        return false
    }

    /** 获取真实渠道 */
    fun getRealChannel(): String {
        // The order decides the result when several flags are true: 004 beats 003, then 001, then
        // 002. "000" is returned when none is set.
        if (ChannelFlags.isChannel004()) {
            return "004"
        } else if (ChannelFlags.isChannel003()) {
            return "003"
        } else if (ChannelFlags.isChannel001()) {
            return "001"
        } else if (ChannelFlags.isChannel002()) {
            return "002"
        } else {
            return "000"
        }
    }

    fun checkUsagePermission(): Boolean {
        val service = App.globalContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val myUid = android.os.Process.myUid()
        // checkOpNoThrow reports the mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT, meaning not yet chosen by the user, returns false.
        val checkOp = service.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            myUid,
            App.globalContext.packageName
        )
        return checkOp == AppOpsManager.MODE_ALLOWED
    }

    fun checkAccessPackageManager(packageManager: PackageManager, packageName: String): Boolean {
        try {
            // Both lookups throw when the package is not installed or not visible to this app, and
            // any exception maps to false. The label is discarded; only reaching the return
            // matters.
            packageManager.getApplicationIcon(packageName)
            packageManager.getApplicationLabel(
                packageManager.getApplicationInfo(
                    packageName,
                    0
                )
            ).toString()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun notifyAlbumBroadcast(context: Context, filePath: String) {
        // The media scanner reads the file's path from a file: URI (a content: URI names no file).
        val fileUri = Uri.fromFile(File(filePath))
        context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri))
    }

    fun notificationListenerEnable(): Boolean {
        val packageName = App.globalContext.packageName
        val flat = Settings.Secure.getString(
            App.globalContext.contentResolver,
            "enabled_notification_listeners"
        )
        // This is a substring search of the secure setting, which lists enabled listener component
        // names. A null setting, meaning none is enabled, yields false.
        return flat?.contains(packageName) == true
    }

    /**
     * 判断通知栏权限是否打开
     */
    fun notificationListenerEnable(context: Context): Boolean {
        // Works the same as the no-argument version, but reads through the given context instead
        // of App.globalContext.
        val packageName = context.packageName
        val flat = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        if (flat != null) {
            return flat.contains(packageName)
        }
        return false
    }

    /**
     * 跳转到应用通知栏设置页面（有两种跳转方式，可依次尝试）
     */
    fun toSettings(context: Context): Boolean {
        // Only ActivityNotFoundException triggers the explicit-component fallback, and other
        // exceptions from the first attempt propagate. The method returns false only when the
        // fallback also fails.
        try {
            //方式1
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            // NEW_TASK lets a non-Activity context start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            try {
                //方式2
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component =
                    ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                    )
                // This extra tells the Settings activity which fragment to open.
                intent.putExtra(
                    ":settings:show_fragment",
                    "NotificationAccessSettings"
                )
                context.startActivity(intent)
                return true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            return false
        }
    }

    fun requestPermission(context: Context) {
        // 请求通知布权限
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Unlike toSettings, there is no catch here, so a missing handler throws to the caller.
        context.startActivity(intent)
    }

    /**
     * 跳转到搜索页面,携带搜索关键字
     */
    fun toSearchActivityWithQueryText(context: Context, queryText: String, isVideo: Boolean) {
        val intent = Intent(context, SearchActivity::class.java)
        // The query and the video flag travel as extras under the keys "query" and "isVideo".
        intent.putExtra("query", queryText)
        intent.putExtra("isVideo", isVideo)
        context.startActivity(intent)
    }

    fun toImageViewPreviewActivity(
        context: Activity,
        arrayList: MutableList<PreviewImageModel>,
        isVideo: Boolean = false,
        position: Int = 0,
        type: Int = 1,
        isAd: Boolean, //是否有广告
        isShowLike: Boolean = true,
        isFromSearch: Boolean = false,
        isFromHistory: Boolean = false,
        isWallpaper: Boolean = false,
        isSSJ: Boolean = false,
    ) {
        val intent = Intent(context, ImageViewPreviewActivity::class.java)
        intent.putExtra("isWallpaper", isWallpaper)
        intent.putExtra("isSSJ", isSSJ)
        // The video flag is sent under the key "isFull", not "isVideo".
        intent.putExtra("isFull", isVideo)
        intent.putExtra("type", type)
        intent.putExtra("position", position)
        // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one.
        // PreviewImageModel must be Parcelable for this call.
        intent.putParcelableArrayListExtra("list", ArrayList(arrayList))
        intent.putExtra("isAd", isAd)
        intent.putExtra("isShowLike", isShowLike)
        intent.putExtra("isFromSearch", isFromSearch)
        intent.putExtra("isFromHistory", isFromHistory)
        // The result comes back to the calling Activity's onActivityResult with IMAGE_BACK_KEY.
        context.startActivityForResult(intent, IMAGE_BACK_KEY)
    }

    fun toGroupsImageViewPreviewActivity(
        context: Activity,
        title: String,
        groupsId: String,
        isFromSearch: Boolean = false,
    ) {
        val intent = Intent(context, GroupImagePreviewActivity::class.java)
        Logger.log("tag", groupsId)
        intent.putExtra("title", title)
        // groupsId must be numeric. toInt throws NumberFormatException before the activity starts,
        // and the extra is stored as an Int.
        intent.putExtra("groupsId", groupsId.toInt())
        intent.putExtra("isFromSearch", isFromSearch)
        context.startActivityForResult(intent, IMAGE_GROUP_BACK_KEY)
    }

    /** 保存最新的随机次数 */
    fun saveRandomNumbersToLocal() {
        // nextInt(15) + 1 yields 1..15, stored as text. Each call overwrites the previous value
        // that getRandomNumbers returns.
        AppConfig.put(
            "randomNumber",
            (Random().nextInt(15) + 1).toString()
        )
    }

}
