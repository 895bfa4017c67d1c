/*
 * No-argument Kotlin function that runs the wrapped callback each time it is invoked and returns
 * Unit; BaseActivity passes it as the interstitial close handler.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CloseCallbackForward extends Lambda implements Function0 {
    final Function0 callback;

    CloseCallbackForward(Function0 callback) {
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
