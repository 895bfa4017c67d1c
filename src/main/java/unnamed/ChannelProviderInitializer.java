/*
 * A zero-argument Kotlin function object that looks up the ChannelProvider binding when invoked;
 * the constructor captures the Koin component, qualifier and parameters for that later call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves ChannelProvider from Koin's root scope using the stored qualifier and parameters.
 * DialogHelper passes null for both.
 */
public final class ChannelProviderInitializer extends Lambda implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    public ChannelProviderInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass key that Koin's
        // get expects, and each invoke repeats the lookup.
        return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ChannelProvider.class), this.qualifier, this.parameters);
    }
}
