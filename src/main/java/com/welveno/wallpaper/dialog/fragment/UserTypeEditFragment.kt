package com.welveno.wallpaper.dialog.fragment

import android.os.Bundle
import android.view.View
import com.didichuxing.doraemonkit.util.ToastUtils
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentUserTypeEditBinding
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.UserManager
import unnamed.handleResult
import unnamed.map

/**
 * Edits one field of the signed-in user for UserEditThreeActivity: type 1 the nickname, type 2
 * the signature. Submitting sends the field to center/updateInfo; once the server accepts it, the
 * cached user is updated (which posts LoginEvent) and the screen closes.
 */
class UserTypeEditFragment : BaseLazyFragment<BaseViewModel<*>, FragmentUserTypeEditBinding>() {

    private var type = 1

    companion object {
        fun newInstance(type: Int): UserTypeEditFragment {
            val fragment = UserTypeEditFragment()
            val bundle = Bundle()
            bundle.putInt("type_key", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_type_edit

    override fun initView() {
        type = arguments?.getInt("type_key", 1) ?: 1
        val user = UserManager.instance.user
        if (type == 1) {
            dataBinding.editUserSign.visibility = View.GONE
            dataBinding.editUserName.visibility = View.VISIBLE
            dataBinding.editUserName.setText(user?.nickname?.trim() ?: "")
        } else {
            dataBinding.editUserName.visibility = View.GONE
            dataBinding.editUserSign.visibility = View.VISIBLE
            dataBinding.editUserSign.setText(user?.descr?.trim() ?: "")
        }
        dataBinding.submitLayout.setOnClickListener {
            submit()
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    private fun submit() {
        val text = if (type == 1) {
            dataBinding.editUserName.text.toString().trim()
        } else {
            dataBinding.editUserSign.text.toString().trim()
        }
        // A nickname may not be empty; an empty signature clears it.
        if (type == 1 && text.isEmpty()) {
            ToastUtils.showShort("Nickname required")
            return
        }
        val params = HashMap<String, String>()
        params[if (type == 1) "nickname" else "descr"] = text
        launch {
            RetrofitClient.request {
                RetrofitClient.getApiService().updateInfo(params)
            }.map {
                // updateUserField: 2 is the nickname, 3 the signature.
                UserManager.instance.updateUserField(if (type == 1) 2 else 3, text)
                ToastUtils.showShort("Saved")
                requireActivity().finish()
            }.handleResult()
        }
    }
}
