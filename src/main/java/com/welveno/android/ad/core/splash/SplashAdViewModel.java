/*
 * Shares AdStateManager's ad state with the splash screen as a StateFlow scoped to this view
 * model, next to a plain integer status field that screen code reads and writes.
 */
package com.welveno.android.ad.core.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.welveno.android.ad.core.AdStateManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;

public final class SplashAdViewModel extends ViewModel {
    private final StateFlow adFlow;
    private int status;

    public SplashAdViewModel() {
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps collecting upstream for 5 seconds after the
        // last subscriber leaves and never expires the cached value; Initial is emitted until
        // upstream produces a value.
        this.adFlow = FlowKt.stateIn(AdStateManager.INSTANCE.getStateFlow(), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                AdStateManager.State.Initial.INSTANCE);
    }

    public final StateFlow getAdFlow() {
        return this.adFlow;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
