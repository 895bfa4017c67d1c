package com.welveno.android.ad.core.reward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The countdown of a reward video (LocalRewardActivity): the seconds left until the reward is due,
 * one fewer each second while it runs. It survives a configuration change with the screen.
 */
class CountDownViewModel : ViewModel() {

    private val remaining = MutableStateFlow(0)
    private var started = false
    private var ticker: Job? = null

    /**
     * Starts counting down from [seconds].
     */
    fun start(seconds: Int) {
        started = true
        remaining.value = seconds
        ticker?.cancel()
        ticker = null
        resume()
    }

    /**
     * Stops counting; the seconds left stay as they are.
     */
    fun pause() {
        ticker?.cancel()
        ticker = null
    }

    /**
     * Goes on counting after pause(); nothing before start() or once finished.
     */
    fun resume() {
        if (!started || ticker != null || remaining.value <= 0) {
            return
        }
        ticker = viewModelScope.launch {
            while (remaining.value > 0) {
                delay(1000L)
                remaining.value = remaining.value - 1
            }
            ticker = null
        }
    }

    /**
     * True once a started countdown has reached 0.
     */
    fun isFinished(): Boolean = started && remaining.value <= 0

    fun remainingSeconds(): Int = remaining.value

    /**
     * The seconds left, now and at every change (0 before start and at the end).
     */
    fun countDownFlow(): Flow<Int> = remaining
}
