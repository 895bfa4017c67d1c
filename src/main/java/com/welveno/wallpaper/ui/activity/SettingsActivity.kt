/*
 * Shows a settings screen with a notification switch stored in AppStorage, entries that open
 * about, feedback and web pages for the service terms and policy, and account items for logging
 * out or cancelling the account. initView creates the dialogs and wires each click, then
 * updateAccountViews uses UserManager's user and validState to decide which account items are
 * visible. Each account action goes through a confirmation dialog and shows the loading dialog
 * while UserManager works, then refreshes the account items. A successful cancellation also posts
 * message 55 so handleMessage syncs user data. AppConfig3 flags choose the title text, the title
 * bar height and whether the screen closes after an account change.
 */
package com.welveno.wallpaper.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton

import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.base.view.activity.WebViewActivity
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentSettingsUserBinding
import com.welveno.wallpaper.dialog.LoginCancelDialog
import com.welveno.wallpaper.dialog.LoginOutDialog
import com.gyf.immersionbar.ImmersionBar

import unnamed.AppStorage
import unnamed.AppConfig3
import unnamed.ChannelProvider
import unnamed.LoadingDialog
import unnamed.ScreenMetrics
import unnamed.UserDataSync
import unnamed.UserManager
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class SettingsActivity : BaseActivity<BaseViewModel<*>, FragmentSettingsUserBinding>(), KoinComponent {

    private var loginCancelDialog: LoginCancelDialog? = null
    private var loginOutDialog: LoginOutDialog? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Resolved from Koin on first access; policyUrl and serviceUrl below read it during
     * construction, so this property must stay declared above them.
     */
    private val channelInfoLazy = lazy(KoinPlatformTools.defaultLazyMode()) { getKoin().get<ChannelProvider>(ChannelProvider::class, null, null) }
    /**
     * Built once at construction from the Koin property, or an empty string if it is absent,
     * followed by the channel.
     */
    private val policyUrl = getKoin().getProperty<String>("policyUrl", "") + getChannelInfo().channel
    private val serviceUrl = getKoin().getProperty<String>("serviceUrl", "") + getChannelInfo().channel

    private fun getChannelInfo() = channelInfoLazy.value
    /**
     * AppStorage key for the notification switch; initView reads it with a false default and each
     * toggle writes it.
     */
    private val notificationKey = "MMKV_NOTIFICATION"

    override fun getLayoutId() = R.layout.fragment_settings_user

    override fun initDataObserver() {}

    override fun handleMessage(msg: Message): Boolean {
        // Cast without a check, so every message sent here must carry a String; the cancellation
        // path sends an empty one, which dismisses the loading dialog and shows no toast.
        val obj = msg.obj as String
        loadingDialog?.dismiss()
        if (!TextUtils.isEmpty(obj)) {
            showToast(obj)
        }
        // 55 is sent after the account has been cancelled
        if (msg.what == 55) {
            UserDataSync.sync { }
            // In the account settings style the screen closes once the account is gone.
            if (AppConfig3.isAccountSettingsStyle()) finish()
        }
        return super.handleMessage(msg)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (AppConfig3.useImmersiveStatusBar()) ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        loadingDialog = LoadingDialog(this)
        loginCancelDialog = LoginCancelDialog(this)
        loginOutDialog = LoginOutDialog(this)

        if (!AppConfig3.isAccountSettingsStyle()) {
            // The title bar height is the theme's action bar size plus the status bar height, for
            // example 168 px plus 72 px gives 240 px; if the attribute does not resolve, only the
            // status bar height is used.
            val statusBarHeight = TypedValue().run {
                if (theme.resolveAttribute(android.R.attr.actionBarSize, this, true))
                    TypedValue.complexToDimensionPixelSize(data, resources.displayMetrics)
                else 0
            } + ScreenMetrics.getStatusBarHeight()
            binding.titleLayout.layoutParams = binding.titleLayout.layoutParams.apply { height = statusBarHeight }
        }

        binding.butTitleBack.setOnClickListener(::onBackClick)
        binding.tvTitleBody.text = if (AppConfig3.isAccountSettingsStyle()) "账号设置" else "设置"
        binding.notificationSwitch.isChecked = AppStorage.get(notificationKey, false) as Boolean
        binding.notificationSwitch.setOnCheckedChangeListener(::onNotificationToggled)
        binding.aboutItem.setOnClickListener(::onAboutClick)
        binding.serviceItem.setOnClickListener(::onServiceClick)
        binding.policyItem.setOnClickListener(::onPolicyClick)
        binding.feedbackItem.setOnClickListener(::onFeedbackClick)

        updateAccountViews()

        // Applied after the rest of the view setup; onFirstResume later applies a transparent bar
        // with dark font again.
        if (AppConfig3.useDarkStatusBarFont()) ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init()
    }

    override fun onFirstResume() {
        super.onFirstResume()
        initTitleBar()
    }

    /** The status bar over the settings title bar: transparent, with dark icons. */
    private fun initTitleBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    private fun onNotificationToggled(button: CompoundButton, isChecked: Boolean) {
        AppStorage.put(notificationKey, isChecked)
    }

    private fun onAboutClick(view: View) {
        startActivity(Intent(this, AboutUsActivity::class.java))
    }

    private fun onServiceClick(view: View) {
        Intent(this, WebViewActivity::class.java).apply { putExtra("url", serviceUrl) }.also(::startActivity)
    }

    private fun onPolicyClick(view: View) {
        Intent(this, WebViewActivity::class.java).apply { putExtra("url", policyUrl) }.also(::startActivity)
    }

    private fun onFeedbackClick(view: View) {
        startActivity(Intent(this, FeedBackActivity::class.java))
    }

    private fun onBackClick(view: View) = onBackPressed()

    private fun updateAccountViews() {
        // With no signed-in user both account items are hidden, as they are for any validState
        // other than 1 or 2.
        if (UserManager.instance.user == null) {
            binding.logoutItem.visibility = View.GONE
            binding.cancelAccountItem.visibility = View.GONE
        } else {
            when (UserManager.instance.validState) {
                1 -> {
                    binding.logoutItem.visibility = View.GONE
                    binding.cancelAccountItem.visibility = View.GONE
                    // The listener is attached here although the item stays hidden in this state.
                    binding.cancelAccountItem.setOnClickListener(::onCancelAccountClick)
                }
                // Only state 2 shows logout and cancellation, each guarded by its own confirmation
                // dialog.
                2 -> {
                    binding.logoutItem.visibility = View.VISIBLE
                    binding.cancelAccountItem.visibility = View.VISIBLE
                    binding.cancelAccountItem.setOnClickListener(::onCancelAccountRetryClick)
                    binding.logoutItem.setOnClickListener(::onLogoutClick)
                }
                else -> {
                    binding.logoutItem.visibility = View.GONE
                    binding.cancelAccountItem.visibility = View.GONE
                }
            }
        }
    }

    private fun onCancelAccountClick(view: View) {
        // Replaces any earlier granted listener, so only the latest click's action runs when the
        // user confirms.
        loginCancelDialog?.setOnGrantedListener {
            loadingDialog?.show()
            UserManager.instance.logout { ok: Boolean ->
                loadingDialog?.dismiss()
                if (ok) {
                    showToast("注销帐号成功")
                    // The account items are refreshed first to reflect the cancelled account, then
                    // the message lets handleMessage run the data sync on the handler.
                    updateAccountViews()
                    mHandler.sendMessage(mHandler.obtainMessage(55, ""))
                } else {
                    showToast("注销帐号失败，请检查网络")
                }
            }
        }
        loginCancelDialog?.show(supportFragmentManager, "cancel")
    }

    /**
     * Same flow as onCancelAccountClick; this variant is the one bound when validState is 2.
     */
    private fun onCancelAccountRetryClick(view: View) {
        loginCancelDialog?.setOnGrantedListener {
            loadingDialog?.show()
            UserManager.instance.logout { ok: Boolean ->
                loadingDialog?.dismiss()
                if (ok) {
                    showToast("注销帐号成功")
                    updateAccountViews()
                    mHandler.sendMessage(mHandler.obtainMessage(55, ""))
                } else {
                    showToast("注销帐号失败，请检查网络")
                }
            }
        }
        loginCancelDialog?.show(supportFragmentManager, "cancel")
    }

    private fun onLogoutClick(view: View) {
        loginOutDialog?.setOnGrantedListener {
            loadingDialog?.show()
            // Logging out registers a tourist session through UserManager; on success the account
            // items are refreshed.
            UserManager.instance.registerTourist { ok: Boolean ->
                loadingDialog?.dismiss()
                if (ok) {
                    showToast("退出登录成功")
                    updateAccountViews()
                    // Unlike cancellation, no message is posted, so no data sync runs on this
                    // path.
                    if (AppConfig3.isAccountSettingsStyle()) finish()
                } else {
                    showToast("退出登录失败，请检查网络")
                }
            }
        }
        loginOutDialog?.show(supportFragmentManager, "loginOut")
    }
}
