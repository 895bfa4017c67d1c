/*
 * Shared no-argument handler whose invoke does nothing and returns Unit; it is adStartSQFeed's
 * default when no finished callback is given.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyFinishedHandler extends Lambda implements Function0 {
    public static final EmptyFinishedHandler INSTANCE = new EmptyFinishedHandler();

    EmptyFinishedHandler() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
