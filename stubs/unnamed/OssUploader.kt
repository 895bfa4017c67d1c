// Stand-in for the Aliyun OSS upload behind OssUploader (the OSS SDK and its bucket are not part of this
// build): the file goes to the content server's common/upload route instead (under the Koin property
// baseUrl, like every API call), as a multipart file part, and the URL the server answers is reported.
// The STS credentials from common/getPutObjectSts are not needed there.
package unnamed

import android.app.Activity
import com.google.gson.reflect.TypeToken
import com.welveno.base.data.net.BaseResponse
import com.welveno.wallpaper.bean.AliyunOssBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.koin.core.component.KoinComponent
import java.io.File
import java.io.IOException
import java.net.URLConnection

/**
 * Uploads a picked image and reports where it can be fetched.
 */
object OssUploader : KoinComponent {

    private val client = OkHttpClient()

    /**
     * [callback] runs on [activity]'s main thread: (url, true) on success, otherwise (message, false).
     */
    fun upload(activity: Activity, file: File, sts: AliyunOssBean, callback: (String, Boolean) -> Unit) {
        val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody(type))
            .build()
        val request = try {
            Request.Builder().url(getKoin().getProperty("baseUrl", "") + "common/upload").post(body).build()
        } catch (e: IllegalArgumentException) {
            activity.runOnUiThread { callback("上传失败！", false) }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity.runOnUiThread { callback("上传失败！", false) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string() ?: "" }
                val answer = try {
                    GsonUtil.fromJson<BaseResponse<Map<String, Any?>>>(
                        text, object : TypeToken<BaseResponse<Map<String, Any?>>>() {}.type
                    )
                } catch (e: RuntimeException) {
                    null
                }
                val url = answer?.data?.get("url") as? String
                val msg = answer?.msg
                activity.runOnUiThread {
                    if (answer?.code == "200" && !url.isNullOrEmpty()) {
                        callback(url, true)
                    } else {
                        callback(if (msg.isNullOrEmpty()) "上传失败！" else msg, false)
                    }
                }
            }
        })
    }
}
