package com.welveno.wallpaper.ui.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel

/**
 * Base of the screens that open with an interstitial ad: it is requested once, on the first
 * resume. Subclasses set up their views in initView(), which runs where BaseActivity calls
 * initView(savedInstanceState).
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    protected abstract fun initView()

    final override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun onFirstResume() {
        super.onFirstResume()
        startInterstitial()
    }
}
