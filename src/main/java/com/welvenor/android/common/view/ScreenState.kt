/*
 * Screen display states; ERROR is one shared object, so its mutable details are global.
 */
package com.welvenor.android.common.view

sealed class ScreenState {
    object LOADING : ScreenState()
    object PARTIAL_UPDATE_LOADING : ScreenState()
    object CONTENT : ScreenState()
    object ERROR : ScreenState() {
        var details: ErrorDetails = ErrorDetails.General
    }
}
