/*
 * Shared do-nothing three-argument handler: invoke casts to Ad and unboxes the two Numbers to
 * ints, so a null or non-numeric argument throws, then only checks the ad for null before
 * returning Unit.
 */
package com.welveno.base.base;

import unnamed.Ad;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyAdShownHandler extends Lambda implements Function3 {
    public static final EmptyAdShownHandler INSTANCE = new EmptyAdShownHandler();

    EmptyAdShownHandler() {
        super(3);
    }

    public Object invoke(Object ad, Object width, Object height) {
        this.onAdEvent((Ad)ad, ((Number)width).intValue(), ((Number)height).intValue());
        return Unit.INSTANCE;
    }

    public final void onAdEvent(Ad ad, int width, int height) {
        Intrinsics.checkNotNullParameter(ad, "<anonymous parameter 0>");
    }
}
