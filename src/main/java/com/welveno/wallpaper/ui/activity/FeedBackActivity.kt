/*
 * Collects feedback text and a contact string, posts them to a feedback API and reports the
 * outcome. initView sets up the screen according to UserStatus flavor checks: status-bar styling,
 * a three-way type selector, a live character counter and the look of the submit button. It then
 * wires the submit button, which validates input and calls submitFeedback. submitFeedback checks
 * the input again, shows the LoadingDialog and runs the request on Dispatchers.IO. It turns the
 * result into a Message with what 1 or 2 and a String text, sent through mHandler. handleMessage
 * closes the dialog, toasts the text and leaves the screen when what is 1.
 */
package com.welveno.wallpaper.ui.activity

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityFeedbackBinding
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LoadingDialog
import unnamed.RetrofitClient
import unnamed.UserStatus
import unnamed.onClick

class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {
    /**
     * Created in initView before the submit handler is set. It is shown in submitFeedback and
     * dismissed in handleMessage, so both null-safe calls find it set once initView has run.
     */
    private var progressDialog: LoadingDialog? = null
    override fun getLayoutId(): Int
        = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?) {
        if (UserStatus.isLightFlavorOne() || UserStatus.isLightFlavorTwo()
            || UserStatus.isLightFlavorThree() || UserStatus.isLightFlavorFour()
            || UserStatus.isLightFlavorFive() || UserStatus.isSubmitTintFlavor()) {
            ImmersionBar.with(this).statusBarDarkFont(
                true,
                1.0f
            ).init()
        }
        // Each type view, when clicked, selects itself and clears the other two, so exactly one
        // stays selected, starting with the first.
        if (UserStatus.isFeedbackTypeFlavor()) {
            ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBar(binding.root.findViewById(R.id.ll_top)).init()
            val tvFeedback1: TextView = binding.root.findViewById(R.id.tv_feedback_1)
            val tvFeedback2: TextView = binding.root.findViewById(R.id.tv_feedback_2)
            val tvFeedback3: TextView = binding.root.findViewById(R.id.tv_feedback_3)
            tvFeedback1.setSelected(true)
            tvFeedback1.onClick {
                tvFeedback1.setSelected(true)
                tvFeedback2.setSelected(false)
                tvFeedback3.setSelected(false)
            }
            tvFeedback2.onClick {
                tvFeedback1.setSelected(false)
                tvFeedback2.setSelected(true)
                tvFeedback3.setSelected(false)
            }
            tvFeedback3.onClick {
                tvFeedback1.setSelected(false)
                tvFeedback2.setSelected(false)
                tvFeedback3.setSelected(true)
            }
            // The counter updates after every edit, so typing "hello" makes tv_count show "5/200".
            binding.et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val str: String = s.toString()
                    val tvCount: TextView = binding.root.findViewById(R.id.tv_count)
                    tvCount.text = str.length.toString() + "/200"
                }
            })
        } else if (UserStatus.isContactFlavor() || UserStatus.isSubmitTintFlavor() || UserStatus.isSuggestionFlavor()) {
            // These flavors get the same counter. The submit-tint flavor also swaps the submit
            // background by emptiness. The suggestion flavor enables the button at full opacity
            // only while text is non-empty, so clearing the text disables it at alpha 0.2.
            binding.et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val str: String = s.toString()
                    val tvCount: TextView = binding.root.findViewById(R.id.tv_count)
                    tvCount.text = str.length.toString() + "/200"
                    if (UserStatus.isSubmitTintFlavor()) {
                        if (str.length > 0) {
                            binding.rlSubmit.setBackgroundResource(R.drawable.shape_feedback_submit)
                        } else {
                            binding.rlSubmit.setBackgroundResource(R.drawable.shape_feedback_submit_no)
                        }
                    } else if (UserStatus.isSuggestionFlavor()) {
                        if (str.length > 0) {
                            binding.rlSubmit.setEnabled(true)
                            binding.rlSubmit.setAlpha(1.0f)
                        } else {
                            binding.rlSubmit.setEnabled(false)
                            binding.rlSubmit.setAlpha(0.2f)
                        }
                    }
                }
            })
        }
        progressDialog = LoadingDialog(this)
        binding.layoutTitle.findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        // The title is chosen by flavor, and the feedback-type check wins over the suggestion
        // check.
        binding.layoutTitle.findViewById<TextView>(R.id.tv_title).text =
            if (UserStatus.isFeedbackTypeFlavor()) "问题反馈" else if (UserStatus.isSuggestionFlavor()) "建议与反馈" else "意见反馈"
        // An empty message always stops here with a toast. A contact is required unless the flavor
        // is submit-tint or suggestion, and the toast wording for a missing contact depends on the
        // contact flavor.
        binding.rlSubmit.onClick(200) {
            if (binding.et.getText().toString().length == 0) {
                showToast("还没有填写内容哦")
                return@onClick
            }
            if (UserStatus.isSubmitTintFlavor() || UserStatus.isSuggestionFlavor()) {
            } else {
                if (binding.etContact.getText().toString().length == 0) {
                    if (UserStatus.isContactFlavor()) {
                        showToast("请填写您的联系方式")
                    } else {
                        showToast("还没有填写微信号哦")
                    }
                    return@onClick
                }
            }
            submitFeedback(
                binding.et.getText()
                    .toString(), binding.etContact.getText().toString()
            )
        }
    }

    override fun initDataObserver() {
    }

    /**
     * 校验后提交反馈
     */
    private fun submitFeedback(message: String, contact: String) {
        // Repeats the emptiness checks from the click handler, so the rules also hold for any
        // other caller.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        var contact = contact
        // For the submit-tint and suggestion flavors, an empty contact is replaced by a fixed
        // default, so the request always carries a non-empty contact.
        if (UserStatus.isSubmitTintFlavor() || UserStatus.isSuggestionFlavor()) {
            // 联系方式选填时使用默认值
            if (contact.length == 0) {
                contact = "123456"
            }
        } else if (TextUtils.isEmpty(contact)) {
            ToastUtils.showShort("请输入微信号")
            return
        }
        // The dialog is shown before the request starts. Every outcome below sends exactly one
        // message, so handleMessage gets a chance to dismiss it.
        progressDialog?.show()
        // The request runs off the main thread, and results reach the UI only through mHandler
        // messages rather than by touching views here.
        launch(Dispatchers.IO){
            // runCatching routes any exception thrown while building or sending the request to
            // onFailure, which yields what 2 with the generic failure text.
            runCatching {
                val map: HashMap<String, String?> = HashMap()
                map["content"] = message
                map["contact"] = contact
                RetrofitClient.getApiService().submitFeedback(map)
            }.onSuccess {
                // Only the code string "200" counts as success. Otherwise the server msg is shown
                // if it is non-empty, or else the generic failure text.
                if (it.code == "200") {
                    mHandler.sendMessage(mHandler.obtainMessage(1, "提交成功！"))
                } else if (!TextUtils.isEmpty(it.msg)) {
                    mHandler.sendMessage(mHandler.obtainMessage(2, it.msg))
                } else {
                    mHandler.sendMessage(
                        mHandler.obtainMessage(
                            2,
                            "网络请求失败！"
                        )
                    )
                }
            }.onFailure {
                mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // The cast expects obj to be a String, which holds for every message built in
        // submitFeedback.
        val result = msg.obj as String
        progressDialog?.dismiss()
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.showShort(result)
        }
        // what 为 1 表示提交成功，关闭页面
        if (msg.what == 1) {
            onBackPressed()
        }
        // Passes the message on to the base class and returns its result.
        return super.handleMessage(msg)
    }
}
