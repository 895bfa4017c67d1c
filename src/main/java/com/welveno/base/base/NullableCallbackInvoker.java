/*
 * No-argument wrapper whose invoke runs the held callback only if it is not null, so a null
 * callback makes it a no-op; startHotLaunchSplash passes onFailed through it.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NullableCallbackInvoker extends Lambda implements Function0 {
    final Function0 callback;

    NullableCallbackInvoker(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
        Function0 target = this.callback;
        if (target != null) {
            target.invoke();
        }

    }
}
