/*
 * Shared do-nothing three-argument handler for feed display: invoke casts to Ad and unboxes two
 * Numbers to ints, so a bad argument throws, then only null-checks the ad and returns Unit.
 */
package com.welveno.base.base;

import unnamed.Ad;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyFeedShownHandler extends Lambda implements Function3 {
    public static final EmptyFeedShownHandler INSTANCE = new EmptyFeedShownHandler();

    EmptyFeedShownHandler() {
        super(3);
    }

    public Object invoke(Object ad, Object width, Object height) {
        this.onFeedEvent((Ad)ad, ((Number)width).intValue(), ((Number)height).intValue());
        return Unit.INSTANCE;
    }

    public final void onFeedEvent(Ad ad, int width, int height) {
        Intrinsics.checkNotNullParameter(ad, "<anonymous parameter 0>");
    }
}
