/*
 * Holds the process-wide login state: the current user, a separately registered ring account and a
 * cached app config, each kept in memory and mirrored as JSON in AppStorage. The network methods
 * run on the IO dispatcher in the process lifecycle scope. On a "200" response they replace the
 * in-memory bean and persist it, then report the outcome to an optional callback on the main
 * thread. loadFromStorage restores all three beans from their stored JSON, so it should run before
 * user, validState or ringToken are read after a restart. Every user change also posts
 * LoginEvent(true) so listeners can refresh.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welveno.base.data.bean.AppConfig
import com.welveno.base.data.bean.UserBean
import com.welveno.base.data.bean.UserRingBean
import com.welveno.wallpaper.event.LoginEvent
import com.welveno.wallpaper.util.CommonUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class UserManager {
    private val tag = this::class.java.simpleName

    companion object {
        /**
         * SYNCHRONIZED lazy creates a single instance on first access, even when several threads
         * ask at once.
         */
        private val holder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserManager() }
        val instance: UserManager get() = holder.value
    }

    /**
     * Returns an empty string when no user has been loaded or logged in.
     */
    fun getToken(): String = if (user != null) user!!.token else ""

    /**
     * Only this class replaces the bean, while updateUserField edits its fields in place.
     */
    var user: UserBean? = null
        private set

    /**
     * Maps the user to three states: 0 when there is no user, 1 when valid is 0, and 2 for any
     * other value, e.g. valid=3 gives 2.
     */
    val validState: Int get() {
        val bean = user ?: return 0
        return if (bean.valid == 0) {
            1
        } else {
            2
        }
    }

    /**
     * Filled only by loadFromStorage from the SAVE_REQUEST_CONFIG entry.
     */
    private var config: AppConfig? = null

    /**
     * Ring account kept apart from user; set by registerDevice and loadFromStorage.
     */
    private var userRing: UserRingBean? = null

    /**
     * Empty until registerDevice succeeds or a stored ring bean is loaded.
     */
    val ringToken: String get() = userRing?.token ?: ""

    /**
     * 授权后更新用户信息
     */
    fun bindWechat(code: String, callback: ((Boolean) -> Unit)?) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // Any exception in building or sending the request, including a failed cast of the
            // stored OAID, goes to onFailure instead of crashing the coroutine.
            runCatching {
                val map = HashMap<String, String>()
                // Sends whatever OAID was stored under appOaid, or an empty string if none was
                // stored.
                val appOaid = AppStorage.get("appOaid", "") as String
                map["deviceId"] = appOaid
                map["code"] = code
                map["realChannel"] = CommonUtil.getRealChannel()
                RetrofitClient.getApiService().doBindWechat(map)
            }.onSuccess {
                // Any other code counts as failure and leaves user and storage untouched.
                if (it.code == "200") {
                    user = it.data
                    AppStorage.put("USER_INFO_KEY", GsonUtil.toJson(it.data))
                    // The WeChat authorization code is stored alongside the user JSON.
                    AppStorage.put("USER_WX_CODE_KEY", code)
                    EventBus.getDefault().post(LoginEvent(true))
                    // The coroutine runs on IO, so the callback is switched to Main, where callers
                    // may touch the UI.
                    withContext(Dispatchers.Main) {
                        callback?.invoke(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(false)
                    }
                }
            }.onFailure {
                Logger.log("wechatRequest", "配置请求失败")
                // withContext is allowed here because onSuccess and onFailure are inline, so their
                // lambdas run inside the coroutine.
                withContext(Dispatchers.Main) {
                    callback?.invoke(false)
                }
            }
        }
    }

    /**
     * 游客模式
     */
    fun registerTourist(callback: ((Boolean) -> Unit)?) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val map = HashMap<String, String>()
                // Tourist registration sends the model and channel but no deviceId.
                map["model"] = Build.MODEL
                map["realChannel"] = CommonUtil.getRealChannel()
                RetrofitClient.getApiService().doRegisterTourist(map)
            }.onSuccess {
                if (it.code == "200") {
                    user = it.data
                    AppStorage.put("USER_INFO_KEY", GsonUtil.toJson(it.data))
                    EventBus.getDefault().post(LoginEvent(true))
                    withContext(Dispatchers.Main) {
                        callback?.invoke(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(false)
                    }
                }
            }.onFailure {
                Logger.log("游客请求失败")
                withContext(Dispatchers.Main) {
                    callback?.invoke(false)
                }
            }
        }
    }

    /**
     * 设备注册
     */
    fun registerDevice(callback: ((Boolean) -> Unit)?) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val map = HashMap<String, String>()
                val appOaid = AppStorage.get("appOaid", "") as String
                map["deviceId"] = appOaid
                map["model"] = Build.MODEL
                map["realChannel"] = CommonUtil.getRealChannel()
                RetrofitClient.getApiService().doRingRegisterTourist(map)
            }.onSuccess {
                if (it.code == "200") {
                    // The result goes to userRing rather than user, and no LoginEvent is posted
                    // for device registration.
                    userRing = it.data
                    AppStorage.put("USER_RING_INFO_KEY", GsonUtil.toJson(it.data))
                    withContext(Dispatchers.Main) {
                        callback?.invoke(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(false)
                    }
                }
            }.onFailure {
                Logger.log("游客请求失败")
                withContext(Dispatchers.Main) {
                    callback?.invoke(false)
                }
            }
        }
    }

    /**
     * Runs synchronously. Each entry is parsed on its own, so a missing, empty or unparsable entry
     * leaves only that field unchanged.
     */
    fun loadFromStorage() {
        val userJson = AppStorage.get("USER_INFO_KEY", "") as String
        if (!TextUtils.isEmpty(userJson)) {
            try {
                this.user = Gson().fromJson(userJson, UserBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val configJson = AppStorage.get("SAVE_REQUEST_CONFIG", "") as String
        if (!TextUtils.isEmpty(configJson)) {
            try {
                this.config = Gson().fromJson(configJson, AppConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val userRingJson = AppStorage.get("USER_RING_INFO_KEY", "") as String
        if (!TextUtils.isEmpty(userRingJson)) {
            try {
                this.userRing = Gson().fromJson(userRingJson, UserRingBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     *  退出登录
     */
    fun logout(callback: ((Boolean) -> Unit)?) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val map = HashMap<String, String>()
                // Sends an empty parameter map; on "200" the returned data replaces user and its
                // stored JSON, exactly as in the login paths.
                RetrofitClient.getApiService().logout(map)
            }.onSuccess {
                if (it.code == "200") {
                    user = it.data
                    AppStorage.put("USER_INFO_KEY", GsonUtil.toJson(it.data))
                    EventBus.getDefault().post(LoginEvent(true))
                    withContext(Dispatchers.Main) {
                        callback?.invoke(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(false)
                    }
                }
            }.onFailure {
                Logger.log("游客请求失败")
                withContext(Dispatchers.Main) {
                    callback?.invoke(false)
                }
            }
        }
    }

    /**
     * 更新用户信息
     * @param type 1 头像 2 昵称 3 简介
     */
    fun updateUserField(type: Int, info: String) {
        // Does nothing without a user. A type outside 1 to 3, e.g. 4, changes no field but still
        // re-saves the user and posts LoginEvent.
        if (user != null) {
            when (type) {
                1 -> user?.headimgurl = info
                2 -> user?.nickname = info
                3 -> user?.descr = info
            }
            AppStorage.put("USER_INFO_KEY", GsonUtil.toJson(user))
            EventBus.getDefault().post(LoginEvent(true))
        }
    }
}
