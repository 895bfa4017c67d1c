/*
 * Change callback for the businessId observable delegate: the generic invoke casts its argument to
 * String, calls the typed invoke and returns Unit, and the typed invoke forwards the new id into
 * AdConfigCache's businessId StateFlow.
 */
package com.welveno.android.ad.repository.localcache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BusinessIdSetter extends Lambda implements Function1 {
    public static final BusinessIdSetter INSTANCE = new BusinessIdSetter();

    BusinessIdSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String newValue) {
        AdConfigCache.INSTANCE.onBusinessIdChanged(newValue);
    }
}
