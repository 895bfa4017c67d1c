package com.welveno.wallpaper.ui.activity;

import unnamed.ChannelProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;

/**
 * Deferred lookup of ChannelProvider for AboutUsActivity. That activity passes itself as the component
 * and null for both the qualifier and the parameters.
 */
public final class ChannelInfoProvider extends Lambda implements Function0 {
   final KoinComponent component;
   final Qualifier qualifier;
   final Function0 parameters;

   public ChannelInfoProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   // Resolves ChannelProvider from the root Koin scope
   @Override
   public final Object invoke() {
      return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ChannelProvider.class), qualifier, parameters);
   }
}
