package com.welveno.base.base;

import unnamed.Ad;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Default loaded handler for adStartSQFeed. It ignores the ad but still rejects a null one.
 */
final class EmptyAdLoadedHandler extends Lambda implements Function1 {
    public static final EmptyAdLoadedHandler INSTANCE = new EmptyAdLoadedHandler();

    EmptyAdLoadedHandler() {
        super(1);
    }

    public Object invoke(Object ad) {
        this.onAdEvent((Ad)ad);
        return Unit.INSTANCE;
    }

    public final void onAdEvent(Ad it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
