package com.welveno.wallpaper.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityWxBinding
import org.koin.core.component.KoinComponent
import unnamed.UserManager

/**
 * Where WeChat answers the app (the OpenSDK calls <package>.wxapi.WXEntryActivity). A granted sign-in
 * hands its code to UserManager.bindWechat, which signs the user in and posts LoginEvent (LoginActivity
 * closes on it); any other answer (a share, a cancelled sign-in) just closes this screen.
 */
class WXEntryActivity : BaseActivity<BaseViewModel<*>, ActivityWxBinding>(), IWXAPIEventHandler, KoinComponent {

    private var api: IWXAPI? = null

    override fun getLayoutId(): Int = R.layout.activity_wx

    override fun initView(savedInstanceState: Bundle?) {
        api = WXAPIFactory.createWXAPI(this, getKoin().getProperty("wechatAppId", ""), true)
        if (api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun initDataObserver() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            UserManager.instance.bindWechat(resp.code) { finish() }
        } else {
            finish()
        }
    }
}
