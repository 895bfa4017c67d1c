/*
 * Adapts a three-argument Kotlin function for feed-shown events: invoke casts the first argument
 * to Ad and unboxes the other two Numbers to ints, null-checks the ad, then forwards all three and
 * returns Unit.
 */
package com.welveno.base.base;

import unnamed.Ad;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FeedShownForward extends Lambda implements Function3 {
    final Function3 callback;

    FeedShownForward(Function3 callback) {
        super(3);
        this.callback = callback;
    }

    public Object invoke(Object ad, Object width, Object height) {
        this.onFeedEvent((Ad)ad, ((Number)width).intValue(), ((Number)height).intValue());
        return Unit.INSTANCE;
    }

    public final void onFeedEvent(Ad ad, int width, int height) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.callback.invoke(ad, width, height);
    }
}
