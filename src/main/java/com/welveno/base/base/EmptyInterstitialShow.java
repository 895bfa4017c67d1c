package com.welveno.base.base;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Shared no-op used when the interstitial show callback is left out.
 */
final class EmptyInterstitialShow extends Lambda implements Function0 {
    public static final EmptyInterstitialShow INSTANCE = new EmptyInterstitialShow();

    EmptyInterstitialShow() {
        super(0);
    }

    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
