/*
 * Shared no-argument handler that does nothing and returns Unit; it stands in for an omitted
 * interstitial loaded callback.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyInterstitialLoaded extends Lambda implements Function0 {
    public static final EmptyInterstitialLoaded INSTANCE = new EmptyInterstitialLoaded();

    EmptyInterstitialLoaded() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
