/*
 * Turns a no-argument callback into a one-argument one: invoke casts its argument to Ad and
 * requires it to be non-null, then drops it and runs the wrapped callback; BaseActivity uses it
 * for interstitial loaded events.
 */
package com.welveno.base.base;

import unnamed.Ad;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoadedAdCallback extends Lambda implements Function1 {
    final Function0 callback;

    LoadedAdCallback(Function0 callback) {
        super(1);
        this.callback = callback;
    }

    public Object invoke(Object ad) {
        this.onAdLoaded((Ad)ad);
        return Unit.INSTANCE;
    }

    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "it");
        this.callback.invoke();
    }
}
