/*
 * Shows app settings: a notification switch kept in AppStorage, plus rows that open the about and
 * feedback screens and web pages for the service terms and the privacy policy. initView sets the
 * switch from storage before lazyLoadData attaches the listeners, so restoring the saved state
 * does not write it back.
 */
package com.welveno.wallpaper.dialog.fragment

import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.base.view.activity.WebViewActivity
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentSettingsBinding
import com.welveno.wallpaper.ui.activity.AboutUsActivity
import com.welveno.wallpaper.ui.activity.FeedBackActivity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.ChannelProvider
import unnamed.AppStorage

class SettingsFragment : BaseLazyFragment<BaseViewModel<*>, FragmentSettingsBinding>(), KoinComponent {

    private val notificationKey = "MMKV_NOTIFICATION"

    private val channelProvider: ChannelProvider by inject()
    /**
     * Each URL is the Koin property, or an empty string when the property is unset, followed by
     * the channel from the injected ChannelProvider; both are resolved when the fragment is
     * constructed.
     */
    private val policyUrl = "${getKoin().getProperty("policyUrl", "")}${channelProvider.channel}"
    private val serviceUrl = "${getKoin().getProperty("serviceUrl", "")}${channelProvider.channel}"

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun initView() {
        // Defaults to false when nothing has been stored yet.
        dataBinding.notificationSwitch.isChecked = AppStorage.get(notificationKey, false) as Boolean
    }

    override fun lazyLoadData() {
        // Every toggle is saved at once under notificationKey.
        dataBinding.notificationSwitch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            AppStorage.put(notificationKey, isChecked)
        }
        dataBinding.aboutItem.setOnClickListener { v: View ->
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
        dataBinding.serviceItem.setOnClickListener { v: View ->
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // The page address is passed as the "url" extra for WebViewActivity.
            intent.putExtra("url", serviceUrl)
            startActivity(intent)
        }
        dataBinding.policyItem.setOnClickListener { _: View ->
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", policyUrl)
            startActivity(intent)
        }
        dataBinding.feedbackItem.setOnClickListener { v: View ->
            startActivity(Intent(requireContext(), FeedBackActivity::class.java))
        }

    }

    override fun initDataObserver() = Unit

    companion object
}
