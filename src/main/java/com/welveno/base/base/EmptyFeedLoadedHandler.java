/*
 * Shared do-nothing one-argument handler for feed loads: invoke casts its argument to Ad and only
 * checks that it is not null, so a null argument still throws before returning Unit.
 */
package com.welveno.base.base;

import unnamed.Ad;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyFeedLoadedHandler extends Lambda implements Function1 {
    public static final EmptyFeedLoadedHandler INSTANCE = new EmptyFeedLoadedHandler();

    EmptyFeedLoadedHandler() {
        super(1);
    }

    public Object invoke(Object ad) {
        this.onFeedEvent((Ad)ad);
        return Unit.INSTANCE;
    }

    public final void onFeedEvent(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "it");
    }
}
