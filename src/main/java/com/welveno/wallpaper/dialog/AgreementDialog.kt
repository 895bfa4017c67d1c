/*
 * Shows a blocking consent dialog that builds variant-specific greeting, tips and agreement text,
 * makes the agreement titles clickable, and records the user's choice. onContentViewCreated picks
 * strings, colours and span offsets from UserStatus flags, then inflates one of two bottom layouts
 * depending on checkboxMode and AppInfo.channel. Accepting writes "is_accept_agreement" to
 * AppConfig.store, runs the registered onGranted callback once and dismisses. Declining writes
 * "is_accept_interstitial" and, while decisionPending is true, dismisses and finishes the host
 * activity. A coroutine on the dialog's MainScope polls AdConfigCache for a business id to show in
 * the greeting, and onDestroy cancels it.
 */
package com.welveno.wallpaper.dialog

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.base.view.activity.WebViewActivity
import com.welveno.wallpaper.R
import com.welveno.wallpaper.view.weight.SmoothCheckBox
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.AppConfig
import unnamed.ChannelProvider
import unnamed.AppInfo
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.MainScope
import unnamed.UserStatus
import unnamed.onClick
import unnamed.append
import unnamed.appendSpanned
import unnamed.buildSpanned
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import org.koin.core.component.inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hosting activity and checkboxMode are supplied only through the second constructor, and
 * registerOnGranted should be called before the user can tap Agree, because the callback is read
 * only at that moment.
 */
class AgreementDialog : QQClearDialog, KoinComponent {

    /**
     * Read by both Disagree handlers. While it is true, Disagree closes the dialog and finishes
     * the activity. Otherwise the handler sets it back to true and relabels the button, so the
     * next tap closes.
     */
    private var decisionPending = true

    /**
     * Null when the no-arg constructor was used. onContentViewCreated then returns right after
     * super, so no text, links or buttons are wired.
     */
    private var activity: FragmentActivity? = null
    /**
     * Takes effect only together with AppInfo.channel == "003", which selects the stubTwo layout
     * where Agree requires a ticked checkbox.
     */
    private var checkboxMode = false
    private val channelProvider: ChannelProvider by inject()
    /**
     * Built once, at construction, as the Koin property plus the channel. With the property
     * missing this is just the channel. channelProvider must stay declared above these lines, because its
     * delegate has to be initialised before channelProvider.channel is read here.
     */
    private val serviceUrl = getKoin().getProperty<String>("serviceUrl", "") + channelProvider.channel
    private val policyUrl = getKoin().getProperty<String>("policyUrl", "") + channelProvider.channel

    constructor() : super()

    constructor(mActivity: FragmentActivity, checkboxMode: Boolean = false) : super(R.layout.fragment_license_dialog) {
        activity = mActivity
        this.checkboxMode = checkboxMode
    }

    /**
     * Cleared right after it is invoked on acceptance, so the callback runs at most once even if
     * another accept path fires later.
     */
    private var onGranted: (() -> Unit)? = null

    fun registerOnGranted(onGranted: () -> Unit) {
        this.onGranted = onGranted
    }

    /**
     * Owns the business-id polling coroutine. Cancelling it in onDestroy ends the loop even while
     * it is suspended in delay.
     */
    private val scope = MainScope()

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onContentViewCreated(viewLayout: View) {
        super.onContentViewCreated(viewLayout)
        activity ?: return
        // Back press and outside taps cannot close the dialog, so only the Agree and Disagree
        // handlers below end it.
        setCancelable(false)

        val textView = viewLayout.findViewById<TextView>(R.id.tv_title)
        val tvXX = viewLayout.findViewById<TextView>(R.id.tvXX)
        val adLayout = viewLayout.findViewById<FrameLayout>(R.id.license_ad)
        val llcontext = viewLayout.findViewById<LinearLayoutCompat>(R.id.ll_content)
        val tvAgreementTitle = viewLayout.findViewById<TextView>(R.id.tv_agreement_title_1)

        // The title view may be absent from the layout, so it is filled only when found.
        if (tvAgreementTitle != null) {
            tvAgreementTitle.text = String.format(viewLayout.context.getString(R.string.agreement_dialog_context9), viewLayout.context.getString(R.string.app_name))
        }
        val tvTips = viewLayout.findViewById<TextView>(R.id.tvTips)
        // The tips text has four exclusive branches. Cyan formats the app name twice and adds
        // links through createLinkedText. Green shows the resource string unformatted. Purple
        // builds the sentence inline. Every other variant formats the app name once.
        if (UserStatus.isCyanVariant()) {
            var content = viewLayout.context.getString(R.string.agreement_dialog_title2)
            val appName = viewLayout.context.getString(R.string.app_name)
            content = String.format(content, appName, appName)
            // LinkMovementMethod is what routes taps to the ClickableSpans. Without it the spans
            // are drawn but never receive onClick.
            tvTips?.movementMethod = LinkMovementMethod.getInstance()
            tvTips?.text = createLinkedText(content)

        } else if (UserStatus.isGreenVariant()) {

            tvTips?.text = viewLayout.context.getString(R.string.agreement_dialog_title2)

        } else if (UserStatus.isPurpleVariant()) {
            tvTips?.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops a tapped link from keeping a coloured selection
            // background.
            tvTips?.highlightColor = Color.TRANSPARENT
            // The two appended titles open WebViewActivity with serviceUrl and policyUrl
            // respectively, and the surrounding plain text is not clickable.
            tvTips?.text = buildSpanned {

                append("请你务必审慎阅读、充分理解服务协议与隐私政策各条款，包括但不限于: 为了向你提供应用功能服务，我们需要收集你的设备信息、日志等个人信息。获取相关功能使用权限。你可阅读“")

                appendSpanned("服务协议") {
                    setColor(context?.getColor(R.color.colorPrimary))
                    setOnClick {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", serviceUrl)
                        context?.startActivity(intent)
                    }
                }

                append("”和“")

                appendSpanned("隐私政策") {
                    setColor(context?.getColor(R.color.colorPrimary))
                    setOnClick {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", policyUrl)
                        context?.startActivity(intent)
                    }
                }

                append("”了解详细信息。如你同意请点击“同意”开始接受我们的服务。")
            }

        } else {
            tvTips?.text = String.format(viewLayout.context.getString(R.string.agreement_dialog_title2), viewLayout.context.getString(R.string.app_name))
        }

        // This check is separate from the chain above, so for a Blue user it replaces whatever
        // tips text that chain set, along with the title.
        if (UserStatus.isBlueVariant()) {
            textView.text = "隐私政策&用户协议保护概要"
            val linkColor = "#2B7EFF"
            val policyLink = PolicyLinkSpanPrimary(linkColor, this@AgreementDialog)
            val serviceLink = ServiceLinkSpanTertiary(linkColor, this@AgreementDialog)
            val tipsText = viewLayout.context.getString(R.string.agreement_dialog_title2)
            val tipsLinks = SpannableStringBuilder(tipsText)
            // The fixed ranges 5..11 and 13..18 index into the raw agreement_dialog_title2 string,
            // and setSpan throws IndexOutOfBoundsException if that string is shorter than 18
            // characters.
            tipsLinks.setSpan(policyLink, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTips.movementMethod = LinkMovementMethod.getInstance()
            tipsLinks.setSpan(serviceLink, 13, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTips.text = tipsLinks
        }


        // Runs off the main thread so the 1-second waits never block the UI. Only the final text
        // update switches to Main.
        scope.launch(Dispatchers.Default) {
            while (true) {
                val str = AdConfigCache.INSTANCE.businessId
                // Falls back to "" when the cached id is empty. Example: an empty id with
                // isShowRequested() true waits 1000 ms and reads again. When the id later reads
                // "A1" for a Pink user, tvXX becomes "亲爱的用户（A1）！" and the loop ends.
                val businessId = if (str.isNotEmpty()) AdConfigCache.INSTANCE.businessId else ""
                if (TextUtils.isEmpty(businessId)) {
                    // 检查是否应该停止
                    if (!isShowRequested()) {
                        break
                    }
                    // 等待1秒后继续尝试

                    delay(1000)
                    continue
                }

                // View updates must happen on the main thread, hence the switch before writing
                // tvXX.
                withContext(Dispatchers.Main) {
                    // The first matching flag wins, so Pink or Purple users get the first greeting
                    // even if a later flag also holds.
                    tvXX.text = when {
                        UserStatus.isPinkVariant() || UserStatus.isPurpleVariant() -> {
                            "亲爱的用户（$businessId）！"
                        }

                        UserStatus.isIndigoVariant() -> {
                            "尊敬的Android用户（$businessId）"
                        }

                        UserStatus.isOrangeVariant() -> {
                            "感谢您使用${viewLayout.context.getString(R.string.app_name)}($businessId)"
                        }

                        UserStatus.isBlueVariant() -> {

                            "感谢您的信任和使用（$businessId）"
                        }

                        UserStatus.isCyanVariant() -> {
                            "${getString(R.string.app_name)}小伙伴($businessId) !"
                        }

                        UserStatus.isRedVariant() -> {
                            "欢迎来到${viewLayout.context.getString(R.string.app_name)}($businessId)"
                        }

                        UserStatus.isGreenVariant() -> {
                            "欢迎使用${viewLayout.context.getString(R.string.app_name)}! ($businessId)"
                        }

                        else -> {
                            "亲爱的用户($businessId)："
                        }
                    }

                }
                break
            }
        }

        // These hex strings are parsed by Color.parseColor in the link spans at draw time. Both
        // #RRGGBB and #AARRGGBB forms are accepted, e.g. "#FF1C9C14" is the colour 1C9C14 with
        // full alpha.
        val bgColorStart = when {
            UserStatus.isPinkVariant() -> "#FF3CB3"
            UserStatus.isSkyBlueVariant() -> "#0FA7FF"
            UserStatus.isDarkGreenVariant() -> "#FF1C9C14"
            UserStatus.isVioletVariant() -> "#FF8657FF"
            UserStatus.isRedVariant() -> "#FF5959"
            UserStatus.isCyanVariant() -> "#00D8FF"
            UserStatus.isGreenVariant() -> "#44CE7D"
            UserStatus.isBlueVariant() -> "#2B7EFF"
            UserStatus.isIndigoVariant() -> "#2B46FF"
            UserStatus.isOrangeVariant() -> "#FFFF7300"
            UserStatus.isPurpleVariant() -> "#7151FE"
            else -> "#FF1E00"
        }

        val stub = viewLayout.findViewById<ViewStub>(R.id.v_bottom_one)
        val stubTwo = viewLayout.findViewById<ViewStub>(R.id.v_bottom_two)
        // Only this branch requires the checkbox to be ticked before Agree succeeds. Every other
        // dialog goes through the default stub, where Agree toggles the checkbox itself.
        if (checkboxMode && AppInfo.channel == "003") {


            val viewInflated = stubTwo.inflate()
            val agreement = viewInflated.findViewById<TextView>(R.id.but_agreement)
            val ok = viewInflated.findViewById<View>(R.id.buAgree)
            val disagree = viewInflated.findViewById<TextView>(R.id.tvDisagree)
            val checkbox = viewInflated.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            // These offsets are UTF-16 indices into the matching string below and must change with
            // it. For "阅读并同意《用户协议》和《隐私政策》" the ranges are 5..11 and 12..18, each including the
            // book-title marks. For the Pink text "已阅读并同意《服务协议》和《隐私政策》" they are 6..12 and 13..19,
            // where policyStart keeps its default of 13. For the Green sentence they are 19..25 and
            // 26..32. An end past the text length makes setSpan throw IndexOutOfBoundsException.
            var serviceStart = 5
            var policyStart = 13
            var serviceEnd = 11
            var policyEnd = 18
            // The four blocks below sort users into three offset groups, tested in this order:
            // Standard (5..11, 12..18), then Green (19..25, 26..32), then Pink, Cyan, or Purple
            // without Indigo (6..12, 13..19). All remaining variants keep 5..11 and 12..18.
            if (UserStatus.isStandardVariant()) {
                serviceStart = 5
            } else {
                if (UserStatus.isGreenVariant()) {
                    serviceStart = 19
                } else if (UserStatus.isPinkVariant() || UserStatus.isCyanVariant() || !UserStatus.isIndigoVariant() && UserStatus.isPurpleVariant()) {
                    serviceStart = 6
                }
            }
            if (UserStatus.isStandardVariant()) {
                policyStart = 12
            } else {
                if (UserStatus.isGreenVariant()) {
                    policyStart = 26
                } else if (!UserStatus.isPinkVariant() && !UserStatus.isCyanVariant() && (UserStatus.isIndigoVariant() || !UserStatus.isPurpleVariant())) {
                    policyStart = 12
                }
            }

            if (UserStatus.isStandardVariant()) {
                serviceEnd = 11
            } else {
                if (UserStatus.isGreenVariant()) {
                    serviceEnd = 25
                } else if (UserStatus.isPinkVariant() || UserStatus.isCyanVariant() || !UserStatus.isIndigoVariant() && UserStatus.isPurpleVariant()) {
                    serviceEnd = 12
                }
            }

            if (UserStatus.isStandardVariant()) {
                policyEnd = 18
            } else {
                if (UserStatus.isGreenVariant()) {
                    policyEnd = 32
                } else if (UserStatus.isPinkVariant() || UserStatus.isCyanVariant() || !UserStatus.isIndigoVariant() && UserStatus.isPurpleVariant()) {
                    policyEnd = 19
                }
            }
            // Each string keeps both titles at the offsets chosen above. For example, the default
            // "勾选并同意《用户条款》与《隐私协议》" is 18 characters long, with 《用户条款》 at 5..11 and 《隐私协议》 at
            // 12..18.
            val string = when {
                UserStatus.isStandardVariant() -> {
                    "阅读并同意《用户协议》和《隐私政策》"
                }

                UserStatus.isPinkVariant() -> {
                    "已阅读并同意《服务协议》和《隐私政策》"
                }

                UserStatus.isIndigoVariant() ||
                        UserStatus.isOrangeVariant() -> {
                    "阅读并同意《用户协议》与《隐私政策》"
                }

                UserStatus.isCyanVariant() -> {
                    "已阅读并同意《用户协议》和《隐私政策》"
                }

                UserStatus.isGreenVariant() -> {
                    "关于协议的更多详细信息，欢迎您点击查看《用户协议》和《隐私政策》,祝您体验愉快！"
                }

                UserStatus.isPurpleVariant() -> {
                    "已阅读并同意《用户协议》和《隐私协议》"
                }

                else -> {
                    "勾选并同意《用户条款》与《隐私协议》"
                }
            }
            val agreementLinks = SpannableStringBuilder(string)
            val serviceLink = ServiceLinkSpanPrimary(bgColorStart, this@AgreementDialog)
            val policySpan = PolicyLinkSpanSecondary(bgColorStart, this@AgreementDialog)
            // Both link spans draw in the variant colour bgColorStart and open serviceUrl or
            // policyUrl when tapped.
            agreementLinks.setSpan(serviceLink, serviceStart, serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreement.movementMethod = LinkMovementMethod.getInstance()
            agreementLinks.setSpan(policySpan, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (UserStatus.isIndigoVariant() || UserStatus.isOrangeVariant() || UserStatus.isStandardVariant()) {
                // For these variants the leading five characters act as a second tap target that
                // toggles the checkbox, in addition to the checkbox itself.
                agreementLinks.setSpan(CheckBoxSpan(checkbox), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            agreement.text = agreementLinks
            // Acceptance needs the checkbox to be ticked at tap time. If it is not, the dialog
            // stays open and a variant-specific toast explains what to do.
            ok.onClick {
                if (checkbox.isChecked) {
                    // The flag is persisted before the callback runs, so code in onGranted already
                    // sees the agreement as accepted.
                    AppConfig.store.put("is_accept_agreement", true)
                    onGranted?.invoke()
                    onGranted = null
                    dismiss()
                } else {
                    ToastUtils.showShort(
                        when {
                            UserStatus.isStandardVariant() -> {
                                "请阅读并同意《用户协议》和《隐私政策》"
                            }

                            UserStatus.isPinkVariant() -> "请阅读并同意《服务协议》和《隐私政策》"

                            UserStatus.isIndigoVariant() ||
                                    UserStatus.isOrangeVariant() -> {
                                "请阅读并同意《用户协议》与《隐私政策》"
                            }

                            UserStatus.isPurpleVariant() -> {
                                "请阅读并同意《用户协议》和《隐私协议》"
                            }

                            else -> "请阅读并同意《用户条款》与《隐私协议》"
                        }
                    )
                }


            }

            // "is_accept_interstitial" is stored on every tap, whichever branch follows.
            disagree.setOnClickListener {
                AppConfig.store.put("is_accept_interstitial", true)

                if (decisionPending) {
                    dismiss()
                    activity?.finish()
                } else {
                    decisionPending = true;
                    disagree.text = activity?.getString(R.string.agreement_dialog_context8)
                }

            }

        } else {
            // Default layout: the Agree button does not finish the dialog itself. It toggles the
            // checkbox, and acceptance completes in onCheckFinished.
            val viewInflated = stub.inflate()
            val agreement = viewInflated.findViewById<TextView>(R.id.but_agreement)
            val disagree = viewInflated.findViewById<TextView>(R.id.tvDisagree)
            val ok = viewInflated.findViewById<View>(R.id.buAgree)
            val checkbox = viewInflated.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            // Only Green differs here, using 19..25 and 26..32. Every other variant resolves to
            // 5..11 and 12..18, so policyStart's initial 26 survives only for Green.
            var serviceStart = 5
            var policyStart = 26
            var serviceEnd = 11
            var policyEnd = 18
            if (UserStatus.isStandardVariant()) {
                serviceStart = 5
            } else {
                if (UserStatus.isGreenVariant()) {
                    serviceStart = 19
                }
            }
            if (UserStatus.isStandardVariant()) {
                policyStart = 12
            } else {
                if (!UserStatus.isGreenVariant()) {
                    policyStart = 12
                }
            }

            if (UserStatus.isStandardVariant()) {
                serviceEnd = 11
            } else {
                if (UserStatus.isGreenVariant()) {
                    serviceEnd = 25
                }
            }

            if (UserStatus.isStandardVariant()) {
                policyEnd = 18
            } else {
                if (UserStatus.isGreenVariant()) {
                    policyEnd = 32
                }
            }
            // Non-Green strings such as "查看完整版《用户协议》和《隐私政策》" place the titles at 5..11 and 12..18.
            // The fallback resource string agreement_dialog_context4 must do the same, or setSpan
            // throws.
            val string = when {
                UserStatus.isStandardVariant() -> {
                    "查看完整版《用户协议》和《隐私政策》"
                }

                UserStatus.isPinkVariant() -> {
                    "查看完整版《服务协议》和《隐私政策》"
                }

                UserStatus.isIndigoVariant() ||
                        UserStatus.isOrangeVariant() -> {
                    "查看完整版《用户协议》和《隐私政策》"
                }

                UserStatus.isGreenVariant() -> {
                    "关于协议的更多详细信息，欢迎您点击查看《用户协议》和《隐私政策》,祝您体验愉快！"
                }

                UserStatus.isPurpleVariant() -> {
                    "查看完整版《用户协议》和《隐私协议》"
                }

                else -> activity?.getString(R.string.agreement_dialog_context4)
            }
            val agreementLinks = SpannableStringBuilder(string)
            val serviceLink = ServiceLinkSpanSecondary(bgColorStart, this@AgreementDialog)
            val policySpan = PolicyLinkSpanTertiary(bgColorStart, this@AgreementDialog)
            agreementLinks.setSpan(serviceLink, serviceStart, serviceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreement.movementMethod = LinkMovementMethod.getInstance()
            agreementLinks.setSpan(policySpan, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            agreement.text = agreementLinks
            // onCheckedChanged does nothing. Acceptance is tied to onCheckFinished instead.
            checkbox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: SmoothCheckBox?, isChecked: Boolean) {
                }

                // Finishes acceptance: it persists the flag, runs onGranted once, clears it and
                // dismisses.
                override fun onCheckFinished() {
                    AppConfig.store.put("is_accept_agreement", true)
                    onGranted?.also {
                        it.invoke()
                    }
                    onGranted = null
                    dismiss()
                }

            })
            // Stores the acceptance flag before the check completes, then flips the checkbox's
            // current state.
            ok.onClick {
                AppConfig.store.put("is_accept_agreement", true)
                checkbox.setChecked(checkbox.isChecked.not(), true)
            }


            // Same decline handling as in the checkbox-mode layout, including storing
            // "is_accept_interstitial" on every tap.
            disagree.setOnClickListener {
                AppConfig.store.put("is_accept_interstitial", true)

                if (decisionPending) {
                    dismiss()
                    activity?.finish()
                } else {
                    decisionPending = true;
                    disagree.text = activity?.getString(R.string.agreement_dialog_context8)
                }
            }
        }


    }


    /**
     * A nested, not inner, class, so it keeps an explicit dialog reference to read the private
     * serviceUrl and the dialog's current context when clicked.
     */
    class ServiceLinkSpanPrimary(private val color: String, private val dialog: AgreementDialog) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra("url", dialog.serviceUrl)
            dialog.context?.startActivity(intent)
        }

        /**
         * super applies the TextPaint's default link styling first. The parsed colour and the
         * removed underline then override it on every redraw.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Used only for Blue tips. It opens policyUrl in WebViewActivity and draws in the given hex
     * colour with no underline.
     */
    class PolicyLinkSpanPrimary(private val color: String, private val dialog: AgreementDialog) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra("url", dialog.policyUrl)
            dialog.context?.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Service link for the default layout. It behaves the same as ServiceLinkSpanPrimary.
     */
    class ServiceLinkSpanSecondary(private val color: String, private val dialog: AgreementDialog) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra("url", dialog.serviceUrl)
            dialog.context?.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Policy link for the checkbox-mode layout. Setting the underline and colour in this order
     * after super gives the same result as the other spans.
     */
    class PolicyLinkSpanSecondary(private val color: String, private val dialog: AgreementDialog) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra("url", dialog.policyUrl)
            dialog.context?.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.parseColor(color)

        }
    }

    /**
     * Clicking this span flips the checkbox, just as tapping the box does.
     */
    class CheckBoxSpan(private val checkbox: SmoothCheckBox) : ClickableSpan() {
        override fun onClick(widget: View) {
            checkbox.isChecked = checkbox.isChecked.not()
        }

        /**
         * Does not call super, so the span gets no link colour or underline. Only a white
         * background is drawn behind it.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.bgColor = Color.WHITE

        }

    }


    /**
     * Service link for Blue tips, sharing linkColor with PolicyLinkSpanPrimary.
     */
    class ServiceLinkSpanTertiary(private val color: String, private val dialog: AgreementDialog) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra("url", dialog.serviceUrl)
            dialog.context?.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Policy link for the default layout, drawn in bgColorStart.
     */
    class PolicyLinkSpanTertiary(private val color: String, private val dialog: AgreementDialog) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra("url", dialog.policyUrl)
            dialog.context?.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.parseColor(color)
        }
    }


    /**
     * Links the first 《隐私…策》 title to policyUrl and the first 《用户…议》 title to serviceUrl. Example:
     * in "阅读《用户协议》和《隐私政策》", "《隐私" is at 9 and "策》" at 13, giving 9..15. "《用户" is at 2 and "议》" at
     * 6, giving 2..8.
     */
    private fun createLinkedText(str: String): SpannableStringBuilder {
        val startIndex = str.indexOf("《隐私", startIndex = 0)
        val startIndex2 = str.indexOf("《用户", startIndex = 0)
        // Adding 2 moves the end index past the closing mark, so the span includes it. If a marker
        // is missing, indexOf returns -1 and setSpan throws IndexOutOfBoundsException.
        val endIndex = str.indexOf("策》", startIndex = 0) + 2
        val endIndex2 = str.indexOf("议》", startIndex = 0) + 2
        val builder = SpannableStringBuilder(str)
        // The anonymous span captures the dialog, so it reads policyUrl and context directly when
        // tapped.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", policyUrl)
                context?.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.apply {
                    color = Color.parseColor("#008BF1")
                    isUnderlineText = false
                }
            }

        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Same styling as the policy span, but opens serviceUrl.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", serviceUrl)
                context?.startActivity(intent)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.apply {
                    isUnderlineText = false
                    color = Color.parseColor("#008BF1")
                }
            }
        }, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

}
