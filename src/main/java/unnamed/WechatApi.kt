package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The app's WeChat (OpenSDK) handle for the app id "wechatAppId": WeChat sign-in and sharing an image.
 * WeChat answers both in the app's wxapi.WXEntryActivity, which hands a sign-in code to
 * UserManager.bindWechat.
 */
class WechatApi(appId: String) : KoinComponent {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(get<Context>(), appId, true).also { it.registerApp(appId) }

    /**
     * Asks WeChat to sign the user in; [state] comes back with the code.
     */
    fun requestLogin(state: String) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = state
        api.sendReq(req)
    }

    /**
     * Shares [bitmap] as an image to Moments when [toTimeline], else to a chat the user picks.
     */
    fun shareBitmap(bitmap: Bitmap, toTimeline: Boolean) {
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = WXMediaMessage(WXImageObject(bitmap))
        req.scene = if (toTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
