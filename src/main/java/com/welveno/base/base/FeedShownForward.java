package com.welveno.base.base;

import unnamed.Ad;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Unboxes width and height to int and forwards them with the ad. Values that are not Numbers fail
 * the cast.
 */
final class FeedShownForward extends Lambda implements Function3 {
    final Function3 callback;

    FeedShownForward(Function3 callback) {
        super(3);
        this.callback = callback;
    }

    public Object invoke(Object ad, Object w, Object h) {
        this.onFeedEvent((Ad)ad, ((Number)w).intValue(), ((Number)h).intValue());
        return Unit.INSTANCE;
    }

    public final void onFeedEvent(Ad ad, int w, int h) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.callback.invoke(ad, w, h);
    }
}
