/*
 * Shows the cached user's avatar, nickname and description on a profile editing screen and, unless
 * config disables editing, lets the user pick a new avatar from the gallery or open an editor for
 * the other two fields. A picked image goes through a chain: upload credentials are fetched on the
 * IO dispatcher, the file is uploaded, and each outcome is posted to the activity's handler.
 * Handler code 1 carries the uploaded URL and triggers the profile update, code 2 carries an error
 * text and ends the flow, and code 3 carries the saved path and ends it by redrawing the avatar.
 * The loading dialog shown at the start is dismissed only by codes 2 and 3, so it stays up across
 * the whole chain. A login event rebinds every field from the user manager.
 */
package com.welveno.wallpaper.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityEditUserInfo2Binding
import com.welveno.wallpaper.event.LoginEvent
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.LoadingDialog
import unnamed.OssUploader
import unnamed.RetrofitClient
import unnamed.UriUtils
import unnamed.UserManager

class EditUserInfoActivity : BaseAdActivity<BaseViewModel<*>, ActivityEditUserInfo2Binding>() {

    /**
     * Created in initView, so it is null before then; every use goes through a safe call.
     */
    private var progressDialog: LoadingDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        if (AppConfig.useDarkStatusBarFont()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 1.0f)
                .init()
        }

        progressDialog = LoadingDialog(this)

        dataBinding.titleBar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener {
                onBackClick(it)
            }

        dataBinding.titleBar.findViewById<TextView>(R.id.tv_title)
            .text = "编辑资料"

        bindUserInfo()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun initDataObserver() {

    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onImagePicked(it)
        }

    /**
     * A cancelled pick or a result without a URI returns silently. An unresolvable path or an
     * unreadable file shows a toast. In none of these cases is the dialog shown, so nothing is
     * left to dismiss.
     */
    private fun onImagePicked(activityResult: ActivityResult) {
        if (activityResult.resultCode != Activity.RESULT_OK) {
            return
        }
        val bmpUri = activityResult.data?.data ?: return
        val realPathFromUri = UriUtils.getRealPathFromUri(this, bmpUri)
        if (!TextUtils.isEmpty(realPathFromUri)) {
            val file = File(realPathFromUri)
            if (file.exists() && file.isFile && file.canRead()) {
                progressDialog?.show()
                launch(context = Dispatchers.IO) {
                    // Exceptions from the request are caught by runCatching and reach onFailure. A
                    // response arrives as a code string that is compared with "200".
                    runCatching { RetrofitClient.getApiService().getPutObjectSts(HashMap()) }
                        .onSuccess {
                            val requestPermissionSts = it.data
                            if (it.code == "200") {
                                // The upload callback does not touch views. It only posts code 1
                                // with the URL or code 2, and handleMessage does the UI work.
                                OssUploader.upload(
                                    this@EditUserInfoActivity,
                                    file,
                                    requestPermissionSts
                                ) { localUrl, isSuccess ->
                                    mHandler.sendMessage(
                                        mHandler.obtainMessage(
                                            if (isSuccess) 1 else 2, localUrl
                                        )
                                    )
                                }
                            } else if (!TextUtils.isEmpty(it.msg)) {
                                val msg = mHandler.obtainMessage(2, it.msg)
                                mHandler.sendMessage(msg)
                            } else {
                                val message = mHandler.obtainMessage(2, "网络请求失败！")
                                mHandler.sendMessage(message)
                            }
                        }
                        .onFailure {
                            val message = mHandler.obtainMessage(2, "网络请求失败！")
                            mHandler.sendMessage(message)
                        }
                }
            } else {
                showToast("获取相册图片失败")
            }
        } else {
            showToast("获取相册图片失败")
        }
    }

    /**
     * Runs after a successful upload (code 1). On a 200 reply the cached user is updated before
     * code 3 is posted, so a later bindUserInfo reads the new avatar URL.
     */
    private fun updateHeadImage(headImagePath: String) {
        launch(context = Dispatchers.IO) {
            runCatching {
                RetrofitClient.getApiService().updateInfo(HashMap<String, String>().apply {
                    this["headImgUrl"] = headImagePath
                })
            }
                .onSuccess {
                    if (it.code == "200") {
                        UserManager.instance.updateUserField(1, headImagePath)
                        mHandler.sendMessage(mHandler.obtainMessage(3, headImagePath))
                    } else if (!TextUtils.isEmpty(it.msg)) {
                        val msg = mHandler.obtainMessage(2, it.msg)
                        mHandler.sendMessage(msg)
                    } else {
                        val message = mHandler.obtainMessage(2, "网络请求失败！")
                        mHandler.sendMessage(message)
                    }
                }
                .onFailure {
                    val message = mHandler.obtainMessage(2, "网络请求失败！")
                    mHandler.sendMessage(message)
                }
        }
    }

    /**
     * Does nothing when no user is cached. Empty nickname or description clears the text, but an
     * empty avatar URL leaves whatever image was already there.
     */
    private fun bindUserInfo() {
        val userBean = UserManager.instance.user
        userBean?.let {
            if (!TextUtils.isEmpty(it.descr)) {
                dataBinding.tvDescription.text = it.descr?.trim()
            } else {
                dataBinding.tvDescription.text = ""
            }
            if (!TextUtils.isEmpty(it.nickname)) {
                dataBinding.tvNickname.text = it.nickname?.trim()
            } else {
                dataBinding.tvNickname.text = ""
            }
            if (!TextUtils.isEmpty(it.headimgurl)) {
                Glide.with(dataBinding.ivAvatar)
                    .applyDefaultRequestOptions(RequestOptions().error(R.mipmap.ic_user_not_login)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                    .load(it.headimgurl)
                    .into(dataBinding.ivAvatar)
            }
            // takeIf yields null when editing is disabled, which skips all three listeners.
            // Listeners set by an earlier call are not removed.
            AppConfig.isEditDisabled().takeIf { !it }?.let {
                dataBinding.layoutAvatar.setOnClickListener {
                    launcher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                }
                dataBinding.layoutNickname.setOnClickListener {
                    // The nickname row passes 1 and the description row passes 2 to the same
                    // editor.
                    UserEditThreeActivity.start(this, 1)
                }
                dataBinding.layoutDescription.setOnClickListener {
                    UserEditThreeActivity.start(this, 2)
                }
            }
        }
    }

    /**
     * Code 1 deliberately leaves the dialog showing, because the update request still follows.
     * Every message, handled or not, is also passed to super.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                val resultPath = msg.obj as String
                updateHeadImage(resultPath)
            }

            2 -> {
                val resultInfo = msg.obj as String
                progressDialog?.dismiss()
                showToast(resultInfo)
            }

            3 -> {
                val resultPath = msg.obj as String
                Glide.with(dataBinding.ivAvatar)
                    .applyDefaultRequestOptions(RequestOptions().error(R.mipmap.ic_user_not_login)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                    .load(resultPath)
                    .into(dataBinding.ivAvatar)
                progressDialog?.dismiss()
            }
        }
        return super.handleMessage(msg)
    }

    override fun needsEventBus(): Boolean = true

    /**
     * MAIN thread mode lets bindUserInfo touch views directly after a login elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // 刷新用户信息
        bindUserInfo()
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_user_info2

}
