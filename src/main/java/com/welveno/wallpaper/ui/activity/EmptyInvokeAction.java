/*
 * A shared, stateless Function0 whose invoke does nothing and returns Unit; AgreementAcceptAction
 * passes its single INSTANCE to AdChain.proceed.
 */
package com.welveno.wallpaper.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyInvokeAction extends Lambda implements Function0 {

    public static final EmptyInvokeAction INSTANCE = new  EmptyInvokeAction();

    public final void accept() {
    }
    EmptyInvokeAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        accept();
        return Unit.INSTANCE;
    }
}
