package com.welveno.base.base;

import unnamed.Ad;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Checks that the loaded ad is non-null, then hands it unchanged to the caller's callback.
 */
final class FeedLoadedForward extends Lambda implements Function1 {
    final Function1 callback;

    FeedLoadedForward(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public Object invoke(Object ad) {
        this.onFeedEvent((Ad)ad);
        return Unit.INSTANCE;
    }

    public final void onFeedEvent(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.callback.invoke(ad);
    }
}
