/*
 * Wraps a Koin lookup of ExtraConfig as a no-argument function, which AboutUsActivity passes to a
 * lazy delegate so the lookup runs only on first access.
 */
package com.welveno.wallpaper.ui.activity;

import kotlin.jvm.internal.Lambda;
import unnamed.ExtraConfig;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;

public final class ExtraConfigProvider extends Lambda implements Function0 {
   final KoinComponent component;
   final Qualifier qualifier;
   final Function0 parameters;

   /**
    * AboutUsActivity supplies itself with a null qualifier and null parameters, so the unqualified
    * ExtraConfig definition is returned.
    */
   public ExtraConfigProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   // Resolves ExtraConfig from the root Koin scope
   @Override
   public final Object invoke() {
      return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ExtraConfig.class), qualifier, parameters);
   }
}
