/*
 * Shared no-argument handler that does nothing and returns Unit; startHotLaunchSplash uses it when
 * onShow is omitted.
 */
package com.welveno.base.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyHotLaunchShow extends Lambda implements Function0 {
    public static final EmptyHotLaunchShow INSTANCE = new EmptyHotLaunchShow();

    EmptyHotLaunchShow() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
