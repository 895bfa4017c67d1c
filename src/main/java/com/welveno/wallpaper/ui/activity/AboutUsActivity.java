/*
 * Shows an About screen with a version label and service and policy links. The service and policy
 * addresses are built from Koin properties plus the channel, and the version label's format
 * depends on the active AppSkin. Every link opens in WebViewActivity under the extra "url". For
 * some skins, initView also hands extra_info_layout to an ExtraInfoLoader running in the
 * activity's lifecycle scope, which calls back with the tapped entry. ChannelProvider and
 * ExtraConfig come from Koin through lazy delegates, so each is resolved at most once per activity
 * instance.
 */
package com.welveno.wallpaper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.welveno.android.extrainfo.ExtraInfoLoader;
import com.welveno.base.base.BaseActivity;
import com.welveno.base.base.BaseViewModel;
import com.welveno.base.view.activity.WebViewActivity;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ActivityAboutUsBinding;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.AppInfo;
import unnamed.AppSkin;
import unnamed.ChannelProvider;
import unnamed.ChannelUtil;
import kotlin.jvm.internal.Lambda;
import unnamed.ExtraConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.koin.core.Koin;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class AboutUsActivity extends BaseActivity<BaseViewModel<?>, ActivityAboutUsBinding> implements KoinComponent {
   /**
    * Resolved on the first getValue in Koin's default lazy mode. The constructor already reads it,
    * so the channel provider is fetched while the activity object is being built.
    */
   private final Lazy channelInfo = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ChannelInfoProvider(this, null, null));
   /**
    * Read only in initView by the skins that load extra info; other skins never resolve
    * ExtraConfig.
    */
   private final Lazy extraConfig = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ExtraConfigProvider(this, null, null));
   private final String policyUrl;
   private final String serviceUrl;

   /**
    * Each address is a plain concatenation of a Koin property and the channel, computed once here.
    * A property "p/" and channel "c1" give "p/c1", and a missing property falls back to "",
    * leaving just the channel. Koin must be able to resolve ChannelProvider when this activity is
    * instantiated, because the lazy delegate is forced here.
    */
   public AboutUsActivity() {
      Object policyBase = getKoin().getProperty("policyUrl", "");
      String policyChannel = getChannelInfo().getChannel();
      this.policyUrl = policyBase + policyChannel;
      Object serviceBase = getKoin().getProperty("serviceUrl", "");
      String serviceChannel = getChannelInfo().getChannel();
      this.serviceUrl = serviceBase + serviceChannel;
   }

   private final ExtraConfig getExtraConfig() {
      return (ExtraConfig) this.extraConfig.getValue();
   }

   private final ChannelProvider getChannelInfo() {
      return (ChannelProvider) this.channelInfo.getValue();
   }

   /**
    * Makes the title's back arrow behave like the system back key.
    */
   private static final void onBackClick(AboutUsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.onBackPressed();
   }

   /**
    * Passes the service address under the "url" key, the same key the policy and extra-info links
    * use.
    */
   private static final void onServiceClick(AboutUsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intent intent = new Intent(activity, WebViewActivity.class);
      intent.putExtra("url", activity.serviceUrl);
      activity.startActivity(intent);
   }

   private static final void onPolicyClick(AboutUsActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intent intent = new Intent(activity, WebViewActivity.class);
      intent.putExtra("url", activity.policyUrl);
      activity.startActivity(intent);
   }

   @Override
   public Koin getKoin() {
      // Uses Koin's default component lookup, which both lazy providers and the constructor's
      // property reads go through.
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_about_us;
   }

   @Override
   protected void initDataObserver() {
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      AppSkin skin = AppSkin.INSTANCE;
      // Gives these skins dark status-bar text. This runs independently of the branch below, which
      // may configure the bar again.
      if (skin.isBlackTabSkin() || skin.isDividerTabSkin() || skin.isVersionChannelSkin() || skin.isVersionOnlySkin() || skin.isChannelVersionSkin()) {
         ImmersionBar.with(this).statusBarDarkFont(true, 1.0F).init();
      }

      // The immersive title skin also hands ll_top to the status-bar helper as the title bar. It
      // wins over the else-if below, so a skin never loads extra info twice.
      if (skin.isImmersiveTitleSkin()) {
         ImmersionBar.with(this).statusBarDarkFont(true).titleBar(this.getBinding().getRoot().findViewById(R.id.ll_top)).init();
         View layoutView = this.getBinding().getRoot().findViewById(R.id.extra_info_layout);
         // The layout must contain extra_info_layout for these skins; checkNotNull throws if the
         // lookup returns null.
         Intrinsics.checkNotNull(layoutView);
         // Opens the clicked extra info entry in the web view
         final class InfoLinkCallback extends Lambda implements Function1 {
            InfoLinkCallback() {
               super(1);
            }

            public final void openLink(ExtraInfoLayout.ExtraInfo info) {
               Intrinsics.checkNotNullParameter(info, "it");
               Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
               intent.putExtra("url", info.getLink());
               AboutUsActivity.this.startActivity(intent);
            }

            @Override
            public Object invoke(Object item) {
               openLink((ExtraInfoLayout.ExtraInfo) item);
               return Unit.INSTANCE;
            }
         }
         ExtraInfoLoader loader = new ExtraInfoLoader((ExtraInfoLayout) layoutView);
         LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
         // Loading runs in lifecycleScope, so it is tied to this activity's lifecycle and
         // cancelled when the activity is destroyed.
         loader.load(scope, this.getExtraConfig().getInfoSource(), this.getExtraConfig().getInfoParams(), new InfoLinkCallback());
      } else if (skin.isExtraInfoSkin() || skin.isGradientTabSkin() || skin.isBlackTabSkin() || skin.isDividerTabSkin() || skin.isChannelVersionSkin() || skin.isExtraVersionChannelSkin() || skin.isExtraInfoAltSkin()) {
         View layoutView = this.getBinding().getRoot().findViewById(R.id.extra_info_layout);
         Intrinsics.checkNotNull(layoutView);
         // Opens the clicked extra info entry in the web view
         final class ExtraLinkCallback extends Lambda implements Function1 {
            ExtraLinkCallback() {
               super(1);
            }

            public final void openLink(ExtraInfoLayout.ExtraInfo info) {
               Intrinsics.checkNotNullParameter(info, "it");
               Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
               intent.putExtra("url", info.getLink());
               AboutUsActivity.this.startActivity(intent);
            }

            @Override
            public Object invoke(Object item) {
               openLink((ExtraInfoLayout.ExtraInfo) item);
               return Unit.INSTANCE;
            }
         }
         ExtraInfoLoader loader = new ExtraInfoLoader((ExtraInfoLayout) layoutView);
         LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
         loader.load(scope, this.getExtraConfig().getInfoSource(), this.getExtraConfig().getInfoParams(), new ExtraLinkCallback());
      }

      // iv_back sits inside the included title layout, so it is found by id rather than through a
      // binding field.
      this.getBinding().includeTitle.findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(this, view));
      TextView versionView = this.getBinding().tvVersion;
      String versionText;
      // The first matching skin wins, so the order of these checks decides the format. With
      // version name "1.2.0" and formatted channel "ch", the branches give "channel.ch" with
      // "v.1.2.0 " on a second line, then "v1.2.0 ch ", "v1.2.0 ", "ch v1.2.0 ", "v1.2.0 ch ", and
      // by default "v1.2.0-ch ".
      if (skin.isRedTabSkin()) {
         StringBuilder builder = new StringBuilder();
         AppInfo appInfo = AppInfo.INSTANCE;
         builder.append("channel." + ChannelUtil.format(appInfo.getChannel()));
         builder.append("\nv." + appInfo.getVersionName() + ' ');
         versionText = builder.toString();
      } else if (skin.isVersionChannelSkin()) {
         StringBuilder builder = new StringBuilder();
         AppInfo appInfo = AppInfo.INSTANCE;
         builder.append("v");
         builder.append(appInfo.getVersionName());
         builder.append(' ');
         builder.append(ChannelUtil.format(appInfo.getChannel()));
         builder.append(' ');
         versionText = builder.toString();
      } else if (skin.isVersionOnlySkin()) {
         versionText = "v" + AppInfo.INSTANCE.getVersionName() + ' ';
      } else if (skin.isChannelVersionSkin()) {
         versionText = ChannelUtil.format(AppInfo.INSTANCE.getChannel()) + " v" + AppInfo.INSTANCE.getVersionName() + ' ';
      } else if (skin.isExtraVersionChannelSkin()) {
         versionText = "v" + AppInfo.INSTANCE.getVersionName() + ' ' + ChannelUtil.format(AppInfo.INSTANCE.getChannel()) + ' ';
      } else {
         versionText = "v" + AppInfo.INSTANCE.getVersionName() + '-' + ChannelUtil.format(AppInfo.INSTANCE.getChannel()) + ' ';
      }

      versionView.setText(versionText);
      ((TextView) this.getBinding().includeTitle.findViewById(R.id.tv_title)).setText("关于我们");
      // Both rows open the addresses fixed in the constructor, so the channel is read once per
      // activity instance.
      this.getBinding().tvService.setOnClickListener(view -> onServiceClick(this, view));
      this.getBinding().tvPolicy.setOnClickListener(view -> onPolicyClick(this, view));
   }
}
