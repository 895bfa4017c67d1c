/*
 * Adapts a one-argument Kotlin function for feed-loaded events: invoke casts its argument to Ad,
 * rejects a null ad through the not-null check, passes it to the wrapped callback and returns
 * Unit.
 */
package com.welveno.base.base;

import unnamed.Ad;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
