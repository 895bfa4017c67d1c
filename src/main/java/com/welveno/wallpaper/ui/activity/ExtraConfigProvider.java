package com.welveno.wallpaper.ui.activity;

import unnamed.Ct;
import unnamed.ExtraConfig;
import unnamed.FL;
import unnamed.RK;
import unnamed.cm;
import unnamed.mt;

/**
 * Deferred lookup of ExtraConfig for AboutUsActivity. That activity passes itself as the component
 * and null for both the qualifier and the parameters.
 */
public final class ExtraConfigProvider extends Ct implements cm {
   final mt $this_inject;
   final RK $qualifier;
   final cm $parameters;

   public ExtraConfigProvider(mt component, RK qualifier, cm parameters) {
      super(0);
      this.$this_inject = component;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   // Resolves ExtraConfig from the root Koin scope
   @Override
   public final Object invoke() {
      mt component = this.$this_inject;
      RK qualifier = this.$qualifier;
      cm parameters = this.$parameters;
      return component.getKoin().l().d().e(FL.b(ExtraConfig.class), qualifier, parameters);
   }
}
