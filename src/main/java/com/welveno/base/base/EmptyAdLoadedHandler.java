/*
 * Shared do-nothing one-argument handler: invoke casts its argument to Ad and only checks that it
 * is not null, so a null argument still throws; used as the default loaded callback.
 */
package com.welveno.base.base;

import unnamed.Ad;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyAdLoadedHandler extends Lambda implements Function1 {
    public static final EmptyAdLoadedHandler INSTANCE = new EmptyAdLoadedHandler();

    EmptyAdLoadedHandler() {
        super(1);
    }

    public Object invoke(Object ad) {
        this.onAdEvent((Ad)ad);
        return Unit.INSTANCE;
    }

    public final void onAdEvent(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "it");
    }
}
