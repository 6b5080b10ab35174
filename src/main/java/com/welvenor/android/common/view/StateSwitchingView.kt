/*
 * Views that report, switch and retry their current ScreenState.
 */
package com.welvenor.android.common.view

interface StateSwitchingView {
    fun lastState(): ScreenState
    fun onRetryPressed()
    fun switchState(state: ScreenState)
}
