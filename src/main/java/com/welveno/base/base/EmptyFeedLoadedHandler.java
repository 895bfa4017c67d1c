package com.welveno.base.base;

import unnamed.Ad;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Default loaded handler for loadFeedAd. It ignores the ad but still rejects a null one.
 */
final class EmptyFeedLoadedHandler extends Lambda implements Function1 {
    public static final EmptyFeedLoadedHandler INSTANCE = new EmptyFeedLoadedHandler();

    EmptyFeedLoadedHandler() {
        super(1);
    }

    public Object invoke(Object ad) {
        this.onFeedEvent((Ad)ad);
        return Unit.INSTANCE;
    }

    public final void onFeedEvent(Ad it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
