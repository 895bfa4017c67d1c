package com.welveno.base.base;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Relays the full-screen close event from startFull to the caller's non-null callback.
 */
final class StartFullCloseForward extends Lambda implements Function0 {
    final Function0 callback;

    StartFullCloseForward(Function0 callback) {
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
