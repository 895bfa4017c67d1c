/*
 * Lazy initializer that, when invoked, gets the Koin instance from the given KoinComponent and
 * fetches AppConfig from the root scope with the stored qualifier and parameter definition. App
 * passes null for both, so it resolves the default AppConfig definition.
 */
package com.welveno.wallpaper;

import unnamed.AppConfig;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class KoinLazyInitializer extends Lambda implements Function0 {
    final KoinComponent $koinComponent;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public KoinLazyInitializer(KoinComponent koinComponent, Qualifier koinQualifier, Function0 parametersDefinition) {
        super(0);
        this.$koinComponent = koinComponent;
        this.$qualifier = koinQualifier;
        this.$parameters = parametersDefinition;
    }

    /**
     * Each call looks the instance up again; caching is left to the Lazy that wraps this
     * initializer in App.
     */
    @Override
    public final Object invoke() {
        Koin koin = this.$koinComponent.getKoin();
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), this.$qualifier, this.$parameters);
    }
}
