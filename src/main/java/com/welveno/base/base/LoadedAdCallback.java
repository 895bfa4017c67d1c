package com.welveno.base.base;

import unnamed.Ad;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Adapts the one-argument loaded event to a no-argument callback. The ad is dropped after its null
 * check.
 */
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

    public final void onAdLoaded(Ad it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke();
    }
}
