/*
 * Shows a non-cancelable licence consent dialog in one of two modes, picked by the "isDisagree"
 * argument. The first mode links a service URL and a privacy URL inside the layout's text.
 * Agreeing saves both consent flags, asks for storage permission and dismisses; declining shows a
 * new instance in the second mode under the tag "secondRequest". The second mode links only the
 * privacy URL: agreeing works as before, and declining again finishes the host activity. The
 * constructor builds both URLs by appending the channel from a Koin-resolved ChannelProvider to
 * Koin properties.
 */
package com.welveno.wallpaper.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.DialogFragment;

import com.welveno.base.view.activity.WebViewActivity;
import com.welveno.wallpaper.R;
import com.didichuxing.doraemonkit.util.ToastUtils;

import java.util.List;

import unnamed.ChannelProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.permissionx.guolindev.PermissionX;
import unnamed.AppStorage;

public final class LicenseDialogFragment extends DialogFragment implements KoinComponent {

    /**
     * Resolved on the first getChannelInfo call, which happens in the constructor. Koin must
     * therefore be started whenever this fragment is instantiated, including recreation through
     * the no-arg constructor.
     */
    private final Lazy channelInfo = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new KoinChannelInit(this, null, null));
    private final String policyUrl;
    private final String serviceUrl;

    @Keep
    public LicenseDialogFragment() {
        // A missing property falls back to the empty default, leaving the URL as just the channel;
        // with property value P and channel C the result is P followed by C.
        Object policyUrl = getKoin().getProperty("policyUrl", "");
        String channel = getChannelInfo().getChannel();
        this.policyUrl = policyUrl + channel;
        Object serviceUrl = getKoin().getProperty("serviceUrl", "");
        channel = getChannelInfo().getChannel();
        this.serviceUrl = serviceUrl + channel;
    }

    /**
     * Identical to onAgreeClick. The permission request runs before dismiss, while the fragment is
     * still attached for requireActivity and PermissionX.
     */
    private static final void onPrivacyAgreeClick(LicenseDialogFragment licenseDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(licenseDialogFragment, "this$0");
        AppStorage.INSTANCE.put("isAgreePolicy", true);
        licenseDialogFragment.requestStoragePermission();
        AppStorage.INSTANCE.put("is_accept_agreement", true);
        licenseDialogFragment.dismiss();
    }

    /**
     * A second refusal leaves the app by finishing the host activity; a detached fragment has no
     * activity and nothing happens.
     */
    private static final void onPrivacyDisagreeClick(LicenseDialogFragment licenseDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(licenseDialogFragment, "this$0");
        Activity activity = licenseDialogFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private static final void onAgreeClick(LicenseDialogFragment licenseDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(licenseDialogFragment, "this$0");
        AppStorage.INSTANCE.put("isAgreePolicy", true);
        licenseDialogFragment.requestStoragePermission();
        AppStorage.INSTANCE.put("is_accept_agreement", true);
        licenseDialogFragment.dismiss();
    }

    /**
     * A first refusal does not close the app: a fresh instance with isDisagree true is shown
     * through the parent fragment manager, then this one dismisses.
     */
    private static final void onDisagreeClick(LicenseDialogFragment licenseDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(licenseDialogFragment, "this$0");
        LicenseDialogFragment secondDialog = new LicenseDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isDisagree", true);
        secondDialog.setArguments(arguments);
        secondDialog.show(licenseDialogFragment.getParentFragmentManager(), "secondRequest");
        licenseDialogFragment.dismiss();
    }

    /**
     * The first call triggers KoinChannelInit; later calls reuse the cached provider.
     */
    private final ChannelProvider getChannelInfo() {
        return (ChannelProvider) this.channelInfo.getValue();
    }

    /**
     * Asks only when the permission is currently denied, so an earlier
     * grant skips the request.
     */
    private final void requestStoragePermission() {
        if (requireActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            // The callback below acts only on the aggregate allGranted flag.
            PermissionX.init(this).permissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).request(LicenseDialogFragment::onPermissionResult);
        }
    }

    /**
     * Only a denial is reported, as a short toast. The consent flags are already stored and the
     * request is not repeated.
     */
    private static final void onPermissionResult(boolean allGranted, List grantedList, List deniedList) {
        Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        if (!allGranted) {
            ToastUtils.showShort("\u5b58\u50a8\u6743\u9650\u88ab\u62d2\u7edd,\u90e8\u5206\u529f\u80fd\u53ef\u80fd\u65e0\u6cd5\u4f7f\u7528");
        }
    }

    @Override
    public Koin getKoin() {
        // Uses the interface default, which reads the globally started Koin context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireArguments throws without an arguments bundle, so callers must set one even for
        // the first mode, where a missing key reads as false.
        final boolean isDisagree = requireArguments().getBoolean("isDisagree");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background leaves only the inflated layout visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        View rootView = layoutInflater.inflate(R.layout.fragment_license_dialog, viewGroup, false);
        TextView tvContent = rootView.findViewById(R.id.tvContent);
        final TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView tvTips = rootView.findViewById(R.id.tvTips);
        Button buAgree = rootView.findViewById(R.id.buAgree);
        TextView tvDisagree = rootView.findViewById(R.id.tvDisagree);
        // The layout's licence section starts gone for AgreementDialog, which shares the layout.
        ((View) tvContent.getParent()).setVisibility(View.VISIBLE);
        // Copies the layout's own text; only the first-mode branch uses it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvContent.getText());
        // Back and outside touches no longer dismiss, so the user must pick one of the two
        // buttons.
        setCancelable(false);
        if (isDisagree) {
            tvTips.setVisibility(View.GONE);
            tvContent.setText("\u60a8\u53ef\u518d\u6b21\u67e5\u770b\u300a\u9690\u79c1\u653f\u7b56\u300b\u5168\u6587");
            // The title comes from a string resource, while the other texts here are literals.
            tvTitle.setText(layoutInflater.getContext().getResources().getText(R.string.dialog_privacy_content));
            tvDisagree.setText("\u4ecd\u4e0d\u540c\u610f");
            ClickableSpan policySpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "widget");
                    // Opens WebViewActivity with the privacy URL under the "url" extra.
                    Intent intent = new Intent(LicenseDialogFragment.this.requireContext(), WebViewActivity.class);
                    intent.putExtra("url", LicenseDialogFragment.this.policyUrl);
                    LicenseDialogFragment.this.requireContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "ds");
                    super.updateDrawState(textPaint);
                    // Link style shared by all three spans: green text without underline.
                    textPaint.setColor(Color.parseColor("#00C158"));
                    textPaint.setUnderlineText(false);
                }
            };
            SpannableStringBuilder policyText = new SpannableStringBuilder(tvContent.getText());
            // Offsets 6..11 must cover the link words inside the string set above; change both
            // together.
            policyText.setSpan(policySpan, 6, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            buAgree.setOnClickListener(view -> onPrivacyAgreeClick(this, view));
            tvDisagree.setOnClickListener(view -> onPrivacyDisagreeClick(this, view));
            tvContent.setText(policyText);
            // Needed for the ClickableSpan to receive taps inside the TextView.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            ClickableSpan firstSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "widget");
                    Intent intent = new Intent(LicenseDialogFragment.this.requireContext(), WebViewActivity.class);
                    // The first link opens the service URL and the second the privacy URL.
                    intent.putExtra("url", LicenseDialogFragment.this.serviceUrl);
                    LicenseDialogFragment.this.requireContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "ds");
                    super.updateDrawState(textPaint);
                    textPaint.setColor(Color.parseColor("#00C158"));
                    textPaint.setUnderlineText(false);
                }
            };
            ClickableSpan secondSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "widget");
                    Intent intent = new Intent(LicenseDialogFragment.this.requireContext(), WebViewActivity.class);
                    intent.putExtra("url", LicenseDialogFragment.this.policyUrl);
                    LicenseDialogFragment.this.requireContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "ds");
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                    textPaint.setColor(Color.parseColor("#00C158"));
                }
            };
            // Ranges 21..27 and 28..34 must cover the two link words in the layout's tvContent
            // string, with one character between them. Editing that string means updating these
            // offsets.
            spannableStringBuilder.setSpan(firstSpan, 21, 27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            spannableStringBuilder.setSpan(secondSpan, 28, 34, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContent.setText(spannableStringBuilder);
            // Declining in this mode only reopens the dialog in the second mode.
            buAgree.setOnClickListener(view -> onAgreeClick(this, view));
            tvDisagree.setOnClickListener(view -> onDisagreeClick(this, view));
        }
        return rootView;
    }
}
