package com.welveno.android.ad.core.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.welveno.android.ad.core.AdStateManager;

import unnamed.FlowKt;
import unnamed.JT;
import unnamed.SharingStarted;

public final class SplashAdViewModel extends ViewModel {
    private final JT adFlow;
    private int status;

    public SplashAdViewModel() {
        // Shares the global ad state while collected. Upstream stays live 5000 ms after the last
        // collector leaves, so a brief gap such as a rotation does not restart it. Starts at
        // Initial.
        this.adFlow = FlowKt.stateIn(AdStateManager.INSTANCE.getStateFlow(), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 5000L, 0L, 2, null),
                AdStateManager.State.Initial.INSTANCE);
    }

    public final JT getAdFlow() {
        return this.adFlow;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }
}
