/*
 * No-argument Kotlin function that runs the wrapped callback on each invoke and returns Unit;
 * startHotLaunchSplash passes it as the show handler.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class HotLaunchShowForward extends Lambda implements Function0 {
    final Function0 callback;

    HotLaunchShowForward(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
        this.callback.invoke();
    }
}
