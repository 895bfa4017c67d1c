/*
 * Shows a login screen whose title, agreement-text links, link colour, close button and consent
 * handling vary with which UserStatus state is active. initView builds a WechatApi from the
 * wechatAppId Koin property, turns two character ranges of the agreement text into links that open
 * WebViewActivity with the policy or service URL, and then wires the clicks. The agreement text
 * view's isSelected flag is the consent flag: tapping the text toggles it, and the login handlers
 * read it before calling requestLogin. A LoginEvent arriving on the event bus is answered on the
 * main thread with onBackPressed.
 */
package com.welveno.wallpaper.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.graphics.Color
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.base.view.activity.WebViewActivity
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityLoginBinding
import com.welveno.wallpaper.event.LoginEvent
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import unnamed.AppInfo
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils
import unnamed.UserStatus
import unnamed.DialogHelper
import unnamed.WechatApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.onClick

/**
 * KoinComponent supplies the getKoin() used by the field initializers, so the Koin container is
 * read while the activity object is being constructed, before any lifecycle callback runs.
 */
class LoginActivity : BaseActivity<BaseViewModel<*>, ActivityLoginBinding>(),
    KoinComponent {
    /**
     * Lazy, but the policyUrl initializer below reads appConfig.channel, so the lookup still
     * happens during construction.
     */
    private val appConfig: AppConfig by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get<AppConfig>(AppConfig::class, null, null)
    }

    /**
     * 隐私协议地址
     */
    private val policyUrl: String = getKoin().getProperty("policyUrl", "") + appConfig.channel

    /**
     * 用户协议地址
     */
    private val serviceUrl: String = getKoin().getProperty("serviceUrl", "") + appConfig.channel

    /**
     * Stays null until initView creates it; the login handlers call it with ?. so a click before
     * then requests nothing.
     */
    private var wxApi: WechatApi? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_login;
    }



    /**
     * Subscribed only while needsEventBus keeps this activity registered; MAIN delivery lets
     * onBackPressed touch the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        onBackPressed();
    }


    /**
     * onLoginEvent can receive LoginEvent only while this activity is registered with the event bus.
     */
    override fun needsEventBus(): Boolean {
        return true
    }

    override fun initDataObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Default close action; in state E setupClicks sets it again, and in state O the
        // setOnClickListener call below replaces it with onBackClick.
        dataBinding.root.findViewById<View>(R.id.iv_back)?.onClick { finish() }

        wxApi = WechatApi(getKoin().getProperty("wechatAppId", ""))

        // Spans and the toggle listener are set before setupClicks, so the consent flag they drive
        // exists before any login handler reads it.
        setupAgreementText()
        setupClicks()

        // State E gets a fixed greeting; every other state fills the login_title format with the
        // app name.
        dataBinding.textView.text = if (UserStatus.isStateE()) {
            "欢迎登录"
        } else {
            String.format(getString(R.string.login_title), getString(R.string.app_name))
        }

        if (UserStatus.isStateO()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(dataBinding.root.findViewById<View>(R.id.ll_top)).init()
            dataBinding.root.findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackClick(it) }
            dataBinding.root.findViewById<TextView>(R.id.tv_title).text = ""
        }
    }

    /**
     * 设置协议文本
     */
    private fun setupAgreementText() {
        var color = "#FF5959"
        val x1: Int
        val x2: Int
        val y1: Int
        val y2: Int
        // The first matching branch picks two half-open ranges [x1, x2) and [y1, y2) plus a link
        // colour; for example state B links characters 6 to 11 and 12 to 17. The else branch keeps
        // the default colour and uses 7 to 14 and 16 to 23. The layout's agreement text must be at
        // least y2 characters long, or setSpan throws IndexOutOfBoundsException.
        when {
            UserStatus.isStateF() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FF59C4" }
            UserStatus.isStateH() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#4A54FF" }
            UserStatus.isStateA() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FF59C4" }
            UserStatus.isStateJ() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FF59C4" }
            UserStatus.isStateN() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FF59C4" }
            UserStatus.isStateK() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FF1C9C14" }
            UserStatus.isStateK() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FF1C9C14" }
            UserStatus.isStateM() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#8657FF" }
            UserStatus.isStateN() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FA5965" }
            UserStatus.isStateD() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#008BF1" }
            UserStatus.isStateL() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FF59C4" }
            UserStatus.isStateG() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#FF59C4" }
            UserStatus.isStateB() -> { x1 = 6; x2 = 12; y1 = 12; y2 = 18; color = "#42CD7B" }
            UserStatus.isStateI() -> { x1 = 6; x2 = 12; y1 = 12; y2 = 18; color = "#4C92FF" }
            UserStatus.isStateO() -> { x1 = 7; x2 = 13; y1 = 13; y2 = 19; color = "#333333" }
            UserStatus.isStateP() -> { x1 = 7; x2 = 12; y1 = 13; y2 = 19; color = "#FFFF7300" }
            UserStatus.isStateE() -> { x1 = 7; x2 = 13; y1 = 14; y2 = 20; color = "#7151FE" }
            else -> { x1 = 7; x2 = 15; y1 = 16; y2 = 24 }
        }
        val ssb = SpannableStringBuilder(dataBinding.appCompatTextView.text)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // In states B, I, P and E the first range opens serviceUrl; in all other states it
                // opens policyUrl.
                val url = if (UserStatus.isStateB() ||
                    UserStatus.isStateI() ||
                    UserStatus.isStateP() ||
                    UserStatus.isStateE()
                ) {
                    serviceUrl
                } else {
                    policyUrl
                }
                val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // color is captured by the closure and read at each redraw, so the colour chosen
                // in the when above is the one drawn.
                ds.color = Color.parseColor(color)
                ds.isUnderlineText = false
            }
        }, x1, x2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The mapping here is the mirror of the first span, so the two ranges never open
                // the same URL.
                val url = if (UserStatus.isStateB() ||
                    UserStatus.isStateI() ||
                    UserStatus.isStateP() ||
                    UserStatus.isStateP() ||
                    UserStatus.isStateE()) {
                    policyUrl
                } else {
                    serviceUrl
                }
                val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor(color)
            }
        }, y1, y2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        dataBinding.appCompatTextView.text = ssb
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        dataBinding.appCompatTextView.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the text outside a link flips isSelected, which every login handler reads as
        // consent.
        dataBinding.appCompatTextView.setOnClickListener { toggleAgreement(it) }

        if (UserStatus.isStateD() || UserStatus.isStateI()) {
            findViewById<LinearLayout>(R.id.loginLayout).setOnClickListener { toggleAgreementFromLogin(it) }
        }
    }

    /**
     * 切换协议同意状态
     *
     * @param view 点击的视图
     */
    private fun toggleAgreement(view: View) {
        // Both flags are flipped rather than set, so they stay equal only if they start equal.
        dataBinding.appCompatTextView.isSelected = !dataBinding.appCompatTextView.isSelected
        if (UserStatus.isStateD() || UserStatus.isStateI()) {
            findViewById<ImageView>(R.id.iv_click).isSelected =
                !findViewById<ImageView>(R.id.iv_click).isSelected
        }
    }

    /**
     * 切换协议同意状态
     *
     * @param view 点击的视图
     */
    private fun toggleAgreementFromLogin(view: View) {
        // Unconditional because it is wired up only in states D and I, where iv_click exists as a
        // mirror of the flag.
        dataBinding.appCompatTextView.isSelected = !dataBinding.appCompatTextView.isSelected
        findViewById<ImageView>(R.id.iv_click).isSelected =
            !findViewById<ImageView>(R.id.iv_click).isSelected
    }

    /**
     * 设置点击事件
     */
    private fun setupClicks() {
        // 关闭按钮点击事件
        if (UserStatus.isStateE()) {
            // State E sets the same finish action on iv_back that initView already set; state C
            // closes through close_iv instead.
            dataBinding.root.findViewById<View>(R.id.iv_back).onClick { finish() }
        } else if (UserStatus.isStateC()) {
            dataBinding.root.findViewById<View>(R.id.close_iv).onClick { finish() }
        }

        // 登录按钮点击事件
        if (UserStatus.isStateB()) {
            // State B has a second entry point; with consent given it runs the same request as
            // tvLogin, otherwise it routes through tvLogin after the dialog.
            dataBinding.root.findViewById<View>(R.id.ll_login).onClick {
                if (dataBinding.appCompatTextView.isSelected) {
                    // After requestLogin, a 100 ms delay precedes showing tvLogin and hiding
                    // secondLinearLayout; INVISIBLE keeps that view's space in the layout.
                    launch(Dispatchers.Main) {
                        wxApi?.requestLogin("wechat_sdk_test")
                        delay(100L)
                        dataBinding.tvLogin.visibility = View.VISIBLE
                        dataBinding.secondLinearLayout.visibility = View.INVISIBLE
                    }
                } else {
                    // Worked path for unchecked state B: tap, dialog confirm, consent set to true,
                    // then 500 ms later tvLogin.performClick finds isSelected true and calls
                    // requestLogin.
                    DialogHelper.INSTANCE.showWxLoginTipsDialog(this@LoginActivity) {
                        dataBinding.appCompatTextView.isSelected = true;
                        dataBinding.appCompatTextView.postDelayed({
                            dataBinding.tvLogin.performClick();
                        }, 500)
                    }
                }
            }
        }
        // Every state reaches login through this handler, including the delayed performClick calls
        // from the dialog callbacks.
        dataBinding.tvLogin.onClick(200L) {
            if (dataBinding.appCompatTextView.isSelected) {
                launch(Dispatchers.Main) {
                    wxApi?.requestLogin("wechat_sdk_test")
                    delay(100L)
                    dataBinding.tvLogin.visibility = View.VISIBLE
                    dataBinding.secondLinearLayout.visibility = View.INVISIBLE
                }
            } else {
                // Without consent, the first matching state decides how consent is asked for; each
                // dialog callback sets the flag and re-clicks tvLogin, so the second pass takes
                // the login branch.
                when {
                    UserStatus.isStateM() -> {
                        // Unlike the other dialog callbacks, state M re-clicks at once, without
                        // the 500 ms postDelayed.
                        DialogHelper.INSTANCE.showLoginDialog(this@LoginActivity) {
                            dataBinding.appCompatTextView.isSelected = true;
                            dataBinding.tvLogin.performClick();
                        }
                    }
                    UserStatus.isStateF() || UserStatus.isStateC() || UserStatus.isStateP() || UserStatus.isStateE() -> {
                        DialogHelper.INSTANCE.showWxLoginTipsDialog(this@LoginActivity) {
                            dataBinding.appCompatTextView.isSelected = true;
                            dataBinding.appCompatTextView.postDelayed({
                                dataBinding.tvLogin.performClick();
                            }, 500);
                        }
                    }

                    UserStatus.isStateO() -> {
                        DialogHelper.INSTANCE.showWxLoginTipsDialog(this@LoginActivity) {
                            dataBinding.appCompatTextView.isSelected = true;
                            dataBinding.appCompatTextView.postDelayed({
                                dataBinding.tvLogin.performClick();
                            }, 500);
                        }
                    }

                    UserStatus.isStateD() -> {
                        // In state D, channel 003 only shows a toast and offers no dialog, so
                        // consent must be given by tapping the text or loginLayout.
                        if (AppInfo.channel == "003") {
                            ToastUtils.show("请同意并勾选隐私政策以及用户协议")
                            ToastUtils.setGravity(Gravity.BOTTOM, 0, 50)
                        } else {
                            DialogHelper.INSTANCE.showWxLoginTipsDialog(this@LoginActivity) {
                                // Sets iv_click directly so the mirror agrees with the consent
                                // flag before the re-click.
                                findViewById<ImageView>(R.id.iv_click).isSelected = true
                                dataBinding.appCompatTextView.isSelected = true;
                                dataBinding.appCompatTextView.postDelayed({
                                    dataBinding.tvLogin.performClick();
                                }, 500);
                            }
                        }
                    }
                    UserStatus.isStateG() || UserStatus.isStateB() || UserStatus.isStateI() -> {
                        DialogHelper.INSTANCE.showWxLoginTipsDialog(this@LoginActivity) {
                            // Here iv_click is flipped rather than set to true, unlike in the D
                            // branch.
                            if (UserStatus.isStateI()) {
                                findViewById<ImageView>(R.id.iv_click).isSelected =
                                    !findViewById<ImageView>(R.id.iv_click).isSelected;
                            }
                            dataBinding.appCompatTextView.isSelected = true;
                            dataBinding.appCompatTextView.postDelayed({
                                dataBinding.tvLogin.performClick();
                            }, 500);
                        }
                    }
                    else -> {
                        // States matched by no branch above only get a toast and no way to grant
                        // consent from this handler.
                        showToast("请同意隐私政策以及用户使用协议~")
                    }
                }
            }
        }
    }

    /**
     * 点击原生返回
     *
     * @param it View
     */
    private fun onBackClick(it: View) {
        // Used only for iv_back in state O, where it replaces the plain finish() listener set in
        // initView.
        onBackPressed()
    }
}
