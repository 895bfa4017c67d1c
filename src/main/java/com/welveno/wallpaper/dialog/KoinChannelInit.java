/*
 * Wraps a Koin root-scope lookup as a zero-argument Kotlin function so it can feed LazyKt.lazy.
 * Each invoke call asks the root scope for ChannelProvider with the stored qualifier and
 * parameters, and the caller's Lazy caches the result.
 */
package com.welveno.wallpaper.dialog;

import unnamed.ChannelProvider;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the channelInfo delegate: on first access it resolves ChannelProvider from the
 * root Koin scope.
 */
public final class KoinChannelInit extends Lambda implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    public KoinChannelInit(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ChannelProvider.class), this.qualifier, this.parameters);
    }
}
