package com.welveno.base.base;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Shared no-op used when adStartSQFeed gets no finished callback.
 */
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
