package com.welveno.android.ad.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The ad module's latest state, as a flow (SplashAdViewModel shares it): Initial until an ad reports
 * its outcome (the house reward video through LocalRewardNotifier). Java callers use
 * AdStateManager.INSTANCE.getStateFlow() and AdStateManager.State.Initial.INSTANCE.
 */
object AdStateManager {

    sealed interface State {
        /** No ad has reported yet. */
        object Initial : State

        /** A reward video was watched to its end: the reward is due. */
        class RewardCompleted : State

        /** A reward video closed without a reward: [code] 0 given up, -2 no video or a playback error. */
        class RewardClosed(val code: Int) : State
    }

    private val state = MutableStateFlow<State>(State.Initial)

    val stateFlow: StateFlow<State> = state.asStateFlow()

    fun update(newState: State) {
        state.value = newState
    }
}
