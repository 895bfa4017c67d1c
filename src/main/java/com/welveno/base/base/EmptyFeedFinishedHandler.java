/*
 * Shared no-argument handler whose invoke does nothing and returns Unit; BaseActivity substitutes
 * its INSTANCE when a feed finished callback is omitted.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyFeedFinishedHandler extends Lambda implements Function0 {
    public static final EmptyFeedFinishedHandler INSTANCE = new EmptyFeedFinishedHandler();

    EmptyFeedFinishedHandler() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
