package com.welveno.android.extrainfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Fills an ExtraInfoLayout for the About page. The service the entries would come from is not part of
 * this project, so load shows what it is given: one line per parameter, its name and its value, in the
 * map's order, none with a link. The scope is the page's lifecycle scope: once it is cancelled
 * (the page is gone) nothing is shown.
 */
public final class ExtraInfoLoader {

    private final ExtraInfoLayout layout;

    public ExtraInfoLoader(ExtraInfoLayout layout) {
        this.layout = layout;
    }

    public void load(CoroutineScope scope, String source, Map<String, String> params,
                     Function1<? super ExtraInfoLayout.ExtraInfo, Unit> onClick) {
        if (!CoroutineScopeKt.isActive(scope)) {
            return;
        }
        List<ExtraInfoLayout.ExtraInfo> infos = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            infos.add(new ExtraInfoLayout.ExtraInfo(entry.getKey(), entry.getValue(), ""));
        }
        layout.show(infos, onClick);
    }
}
