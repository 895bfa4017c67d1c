package unnamed

import android.os.Handler
import android.os.Looper
import com.welveno.base.data.net.BaseResponse
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit client of the content server. The base URLs are the Koin properties
 * baseUrl (main API) and ringBaseUrl (ring API), both ending in '/'. The service is built on first
 * use and built again when baseUrl has changed since.
 */
object RetrofitClient : KoinComponent {

    private var service: WallpaperService? = null
    private var serviceBaseUrl: String? = null

    /**
     * Every request carries the header token: the ring user's token on the ring API, the user's
     * token on the main API.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.toString()
                val ringBaseUrl = getRingBaseUrl()
                val baseUrl = getKoin().getProperty("baseUrl", "")
                val token = when {
                    ringBaseUrl.isNotEmpty() && url.startsWith(ringBaseUrl) -> UserManager.instance.ringToken
                    baseUrl.isNotEmpty() && url.startsWith(baseUrl) -> UserManager.instance.getToken()
                    else -> null
                }
                chain.proceed(
                    if (token == null) request else request.newBuilder().header("token", token).build()
                )
            }
            .build()
    }

    @Synchronized
    fun getApiService(): WallpaperService {
        val baseUrl = getKoin().getProperty("baseUrl", "")
        val current = service
        if (current != null && baseUrl == serviceBaseUrl) {
            return current
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WallpaperService::class.java)
            .also {
                service = it
                serviceBaseUrl = baseUrl
            }
    }

    fun getRingBaseUrl(): String = getKoin().getProperty("ringBaseUrl", "")

    /** Where the device's IP report goes: a setting, like the base URLs. */
    fun getReportIpUrl(): String = getKoin().getProperty("reportIpUrl", "")

    /**
     * Runs the call; a thrown exception (no connection, unreadable answer) becomes a failure.
     */
    suspend fun <T> request(block: suspend () -> BaseResponse<T>): Result<BaseResponse<T>> =
        runCatching { block() }
}

/**
 * Hands the data of a "200" answer to block; returns the result unchanged for handleResult.
 */
fun <T> Result<BaseResponse<T>>.map(block: (T) -> Unit): Result<BaseResponse<T>> {
    onSuccess {
        if (it.code == "200") {
            block(it.data)
        }
    }
    return this
}

/**
 * Shows what went wrong: the server's msg for any code but "200" (or the code when msg is empty),
 * or a network message when the call threw.
 */
fun <T> Result<BaseResponse<T>>.handleResult() {
    onSuccess {
        if (it.code != "200") {
            if (!it.msg.isNullOrEmpty()) {
                showToast(it.msg)
            } else {
                showToast("请求服务失败！" + it.code)
            }
        }
    }.onFailure {
        showToast("网络请求失败！")
    }
}

/** Callers may be on any thread: the toast goes to the main thread. */
private fun showToast(text: String) {
    Handler(Looper.getMainLooper()).post { ToastUtils.show(text) }
}
