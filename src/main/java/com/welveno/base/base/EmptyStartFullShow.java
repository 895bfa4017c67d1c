/*
 * Shared no-argument handler that does nothing and returns Unit; startFull uses it when no show
 * callback is given.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyStartFullShow extends Lambda implements Function0 {
    public static final EmptyStartFullShow INSTANCE = new EmptyStartFullShow();

    EmptyStartFullShow() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
