/*
 * Change callback for the black flag's observable delegate: the generic invoke unboxes the Boolean
 * and returns Unit as Function1 requires, and the typed invoke pushes the value into
 * AdConfigCache's black-flag StateFlow.
 */
package com.welveno.android.ad.repository.localcache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BlackSetter extends Lambda implements Function1 {
    public static final BlackSetter INSTANCE = new BlackSetter();

    BlackSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isBlack) {
        AdConfigCache.INSTANCE.onBlackChanged(isBlack);
    }
}
