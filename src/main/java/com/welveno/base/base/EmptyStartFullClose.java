/*
 * Shared no-argument handler that does nothing and returns Unit; startFull uses it when no close
 * callback is given.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyStartFullClose extends Lambda implements Function0 {
    public static final EmptyStartFullClose INSTANCE = new EmptyStartFullClose();

    EmptyStartFullClose() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
