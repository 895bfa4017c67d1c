package com.welveno.wallpaper.dialog;

import unnamed.ChannelInfo;
import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.KoinQualifier;
import unnamed.KoinTypeHelper;
import unnamed.Lambda;

/**
 * Lazy initializer for the channelInfo delegate: on first access it resolves ChannelInfo from the
 * root Koin scope.
 */
public final class KoinChannelInit extends Lambda implements Function0 {
    final KoinComponent $this_inject;
    final KoinQualifier $qualifier;
    final Function0 $parameters;

    public KoinChannelInit(KoinComponent koinComponent, KoinQualifier koinQualifier, Function0 function0) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = koinQualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        // Qualifier and parameters are passed through as given; LicenseDialogFragment passes null
        // for both.
        return this.$this_inject.getKoin().getScopeRegistry().getRootScope().get(KoinTypeHelper.getOrCreateKotlinClass(ChannelInfo.class), this.$qualifier, this.$parameters);
    }
}
