/*
 * Shared no-argument handler that does nothing and returns Unit; it is loadRewardAd's default show
 * callback.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyOnShow extends Lambda implements Function0 {
    public static final EmptyOnShow INSTANCE = new EmptyOnShow();

    EmptyOnShow() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
