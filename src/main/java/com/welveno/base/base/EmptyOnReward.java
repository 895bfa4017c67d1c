package com.welveno.base.base;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Shared no-op used when loadRewardAd gets no reward callback.
 */
final class EmptyOnReward extends Lambda implements Function0 {
    public static final EmptyOnReward INSTANCE = new EmptyOnReward();

    EmptyOnReward() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
